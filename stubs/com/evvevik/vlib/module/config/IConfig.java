package com.evvevik.vlib.module.config;

/** Replacement of vlib's module config. This replacement reads no config file: modules get the empty one. */
public interface IConfig {
    IConfig EMPTY = new IConfig() {};
}
