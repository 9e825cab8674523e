/*
 * Hands out the libcore.io.Memory class object. The static block touches that class when this
 * class loads, and DEFAULT_FLAGS is a constant 0.
 */
package app.proto.runtime;

import libcore.io.Memory;

final class MemoryAccess {
  public static final int DEFAULT_FLAGS = 0;

  static {
    Class memorySupplier;

    memorySupplier = Memory.class;
  }

  static Class memoryClass() {
    return Memory.class;
  }

}
