/*
 * A serializable Principal naming a role. Two instances are equal when their names match, and
 * hashCode uses the same name, so equal roles collapse in sets and maps.
 */
package ips.security.jaas;

import java.io.Serializable;
import java.security.Principal;

public class RolePrincipal implements Principal, Serializable {
    private String roleName;


    public RolePrincipal(String name) {
        // Rejecting null here lets equals and hashCode use the name without null checks.
        if (name == null)
            throw new NullPointerException("illegal null input");

        this.roleName = name;
    }

    public String getName() {
        return roleName;
    }

    public String toString() {
        return ("Tomcat JAAS role:  " + roleName);
    }

    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (this == o)
            return true;

        // Because this uses instanceof, a subclass instance with the same name also counts as
        // equal.
        if (!(o instanceof RolePrincipal))
            return false;
        RolePrincipal that = (RolePrincipal)o;

        if (this.getName().equals(that.getName()))
            return true;
        return false;
    }

    public int hashCode() {
        return this.roleName.hashCode();
    }
}
