/*
 * Holds a final pair of references whose equality and hash use both elements, with nulls allowed.
 */
package com.telvalor.android.utility;

import java.io.Serializable;

public class Tuple<T1, T2> implements Serializable {

    private static final long serialVersionUID = 2254473841663691859L;

    public final T1 e1;
    public final T2 e2;

    public Tuple(T1 e1, T2 e2) {
        this.e1 = e1;
        this.e2 = e2;
    }
    
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact same class can be equal, so a subclass instance never equals a plain
        // Tuple.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        Tuple tuple = (Tuple) o;
        
        if (e1 != null ? !e1.equals(tuple.e1) : tuple.e1 != null) {
            return false;
        }
        return !(e2 != null ? !e2.equals(tuple.e2) : tuple.e2 != null);
        
    }
    
    @Override
    public int hashCode() {
        // Null elements count as 0, combined as 31*h1+h2, so (null, null) hashes to 0.
        int result = e1 != null ? e1.hashCode() : 0;
        result = 31 * result + (e2 != null ? e2.hashCode() : 0);
        return result;
    }

}
