/*
 * A minimal Principal holding a name, which it returns unchanged, including null.
 */
package ips.security.jaas;

import java.security.Principal;

public class JDBCPrincipal implements Principal {

    private String name;

    public JDBCPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
