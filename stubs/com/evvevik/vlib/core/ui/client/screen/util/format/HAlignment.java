package com.evvevik.vlib.core.ui.client.screen.util.format;

/** Replacement of vlib's horizontal alignment: LEFT starts the text at x, CENTER centres it on x. */
public enum HAlignment { LEFT, CENTER }
