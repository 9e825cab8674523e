package com.bykv.vk.openvk.preload.falconx.loader;

/** Stand-in for the falconx offline-resource loader handle (not in the sources). */
public interface ILoader {
}
