package com.quanemex.mazona_sc.scale.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Deep copy through serialization, so a picked user can be changed without touching the list it
 * came from.
 */
public class CloneObjectUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T cloneObject(T obj) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(obj);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray()));
            return (T) ois.readObject();
        } catch (Exception e) {
            throw new IllegalStateException("clone failed", e);
        }
    }
}
