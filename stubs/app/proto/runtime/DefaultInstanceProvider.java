// Stand-in for the measurement host's default instance provider.
package app.proto.runtime;

public class DefaultInstanceProvider implements InstanceProvider {
    private final Object source;

    public DefaultInstanceProvider(Object source) {
        this.source = source;
    }
}
