/*
 * Marks types as Serializable through one shared, member-free marker interface.
 */
package app.io;

import java.io.Serializable;

public interface Persistable extends Serializable {}
