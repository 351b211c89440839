// Stands for kotlin.Function under its R8 name: the marker that every function object carries.
package core;

public interface Function<R> extends kotlin.Function<R> {}
