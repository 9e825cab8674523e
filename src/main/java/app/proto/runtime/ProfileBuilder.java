/*
 * Builder over a Settings2 instance that starts from Settings2.DEFAULT_INSTANCE. Getters read the
 * current instance directly. setName calls copyOnWrite first, so the change lands on the builder's
 * own copy. Several accessors read a differently named Settings2 property: hasStatus reads
 * hasGamma, hasMetadata reads isEnabled, isValid reads isVisible, hasVersion reads hasAlpha and
 * isHidden reads hasBeta.
 */
package app.proto.runtime;

public final class ProfileBuilder extends BuilderBase implements MessageMarker {
    private ProfileBuilder() {
        super(Settings2.DEFAULT_INSTANCE);
    }

    public final boolean hasStatus() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.hasGamma();
    }

    public final int getCount() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.getCount();
    }

    public final ProfileBuilder setName(String string2) {
        // This must run before the write; otherwise setNameOf would change an instance the builder
        // may still share.
        this.copyOnWrite();
        Settings2 settings2 = (Settings2)this.instance;
        Settings2.setNameOf(settings2, string2);
        return this;
    }

    public final String getName() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.getName();
    }

    public final boolean hasMetadata() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.isEnabled();
    }

    public final boolean isValid() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.isVisible();
    }

    public final boolean hasVersion() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.hasAlpha();
    }

    public final boolean isHidden() {
        Settings2 settings2 = (Settings2)this.instance;
        return settings2.hasBeta();
    }

    ProfileBuilder(UnusedHolder unusedHolder) {
        super(Settings2.DEFAULT_INSTANCE);
    }
}
