package app.proto.runtime;

/** Marker interface. */
public interface Marker2 {}
