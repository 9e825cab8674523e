// Stand-in for the measurement host's instance provider interface.
package app.proto.runtime;

public interface InstanceProvider {
}
