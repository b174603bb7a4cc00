// Stand-in for Gson's shrunk object-constructor interface: makes a new instance of a type.
package com.google.gson.internal;

public interface m_2<T> {
    T j();
}
