/*
 * Builder for ScreenInfo that starts from ScreenInfo.defaultInstance; setName calls copyOnWrite
 * before passing the name to ScreenInfo.setName on the instance.
 */
package app.proto.runtime;

public final class ScreenBuilder extends BuilderBase implements MessageMarker {

    private ScreenBuilder() {
        super(ScreenInfo.defaultInstance);
    }

    public final ScreenBuilder setName(String name) {
        this.copyOnWrite();
        ScreenInfo.setName((ScreenInfo) this.instance, name);
        return this;
    }

    ScreenBuilder(EmptyHolder4 holder) {
        super(ScreenInfo.defaultInstance);
    }
}
