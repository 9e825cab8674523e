package com.ralnevan.insight;

import java.util.List;
import java.util.Map;

/** The app's plugin versions and applied patches, added to every report. */
public interface ICommonParams {
    Map<String, Integer> getPluginInfo();

    List<String> getPatchInfo();
}
