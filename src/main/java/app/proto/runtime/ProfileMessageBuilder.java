/*
 * Builds a ProfileEntryList starting from its default instance. addEntry calls copyOnWrite before
 * appending the built entry, so the change lands on the builder's own instance.
 */
package app.proto.runtime;

public final class ProfileMessageBuilder extends BuilderBase implements MessageMarker {
    private ProfileMessageBuilder() {
        super(ProfileEntryList.DEFAULT_INSTANCE);
    }

    public final ProfileMessageBuilder addEntry(ProtoMessageBuilder entryBuilder) {
        copyOnWrite();
        ProfileEntryList.addEntry((ProfileEntryList) this.instance, (ProtoMessage) entryBuilder.build());
        return this;
    }

    ProfileMessageBuilder(BuilderTag tag) {
        super(ProfileEntryList.DEFAULT_INSTANCE);
    }
}
