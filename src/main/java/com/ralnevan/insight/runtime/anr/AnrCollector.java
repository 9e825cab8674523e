/*
 * Completes an ANR crash entity: after the base class finishes it, a fresh Header is filled with
 * common, runtime, device, app and SDK info and attached, the process name is stored under the
 * info key, and CrashHeaders writes the header into the entity for this crash type.
 */
package com.ralnevan.insight.runtime.anr;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashHeaders;
import com.ralnevan.insight.util.MemoryUtils;

import obfuscation.runtime.strings.StringDecryptor;

class AnrCollector extends BaseCollector {
    AnrCollector(Context context, ActivityLifecycleTracker activityLifecycleTracker, ProgressTracker progressTracker) {
        super(CrashType.ANR, context, activityLifecycleTracker, progressTracker);
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("af49f8ac42401b92b6832678785f0d96", "4e2ac33d4eca3601");
    }

    @Override
    public CrashEntity finishData(CrashEntity crashEntity) {
        // The base result is taken first, and the header and process name are added to that same
        // entity.
        final CrashEntity entity = super.finishData(crashEntity);
        final Header header = Header.create(context);
        Header.addCommonInfo(header);
        Header.addRuntimeInfo(header);
        header.addDeviceInfo();
        header.addAppInfo();
        header.addSdkInfo();
        entity.setHeader(header);
        final String name = MemoryUtils.getProcessName(context);
        entity.put(getInfoKey(), name);
        CrashHeaders.writeEntityHeader(entity, header, crashType);
        return entity;
    }

    @Override
    protected boolean isExtraEnabled() {
        // Always true for this collector.
        return true;
    }
}
