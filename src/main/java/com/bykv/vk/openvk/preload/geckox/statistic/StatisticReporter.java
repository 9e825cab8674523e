package com.bykv.vk.openvk.preload.geckox.statistic;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.config.ConfigHolder;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.statistic.model.UpdateStatisticModel;

/**
 * Reports an update check's statistics, when the config turns statistics on, to the log.
 */
public final class StatisticReporter {
    private StatisticReporter() {
    }

    public static void report(GeckoConfig config, UpdateStatisticModel model) {
        if (config.statisticEnabled) {
            GeckoLogger.debug("gecko-statistic", ConfigHolder.getInstance().converter.toJson(model));
        }
    }
}
