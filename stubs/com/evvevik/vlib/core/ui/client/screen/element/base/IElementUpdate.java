package com.evvevik.vlib.core.ui.client.screen.element.base;

/** Replacement of vlib's per-frame update, run before drawing. */
public interface IElementUpdate {
    void update();
}
