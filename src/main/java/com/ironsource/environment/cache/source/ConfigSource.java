package com.ironsource.environment.cache.source;

/**
 * The sources whose entries the environment cache keeps apart; an entry is stored under the
 * source's name.
 */
public enum ConfigSource {
    MEDIATION,
    SDK
}
