/*
 * Checks how RolePrincipal and JDBCPrincipal behave inside a Subject's principal set. Role
 * principals with one name collapse into a single entry and survive Java serialization with equal
 * value and hash code. A null role name is refused with NullPointerException. Two JDBCPrincipal
 * objects with one user name both remain in the set.
 */
package ips.security.jaas;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.security.auth.Subject;
import org.junit.Test;

/**
 * The equality rules of the two principals, as a Subject sees them.
 */
public class PrincipalTest {

    @Test
    public void rolesOfOneNameAreOneRole() throws Exception {
        RolePrincipal admin = new RolePrincipal("admin");
        Subject subject = new Subject();
        subject.getPrincipals().add(admin);
        subject.getPrincipals().add(new RolePrincipal("admin"));
        subject.getPrincipals().add(new RolePrincipal("user"));
        // Three adds leave two entries: the second admin is a duplicate under equals and hashCode,
        // while user is distinct.
        assertEquals(2, subject.getPrincipals(RolePrincipal.class).size());
        // The two spaces after the colon belong to the expected text.
        assertEquals("Tomcat JAAS role:  admin", admin.toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(admin);
        }
        // The round trip through bytes yields a new object, so the checks below test value
        // equality rather than identity.
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(admin, back);
        assertEquals(admin.hashCode(), back.hashCode());
    }

    @Test(expected = NullPointerException.class)
    public void nullRoleNameIsRefused() {
        new RolePrincipal(null);
    }

    @Test
    public void usersOfOneNameStayTwo() {
        Subject subject = new Subject();
        subject.getPrincipals().add(new JDBCPrincipal("alice"));
        subject.getPrincipals().add(new JDBCPrincipal("alice"));
        // The set keeps both, so JDBCPrincipal equality is not decided by name alone.
        assertEquals(2, subject.getPrincipals(JDBCPrincipal.class).size());
    }
}
