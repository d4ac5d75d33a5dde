/*
 * Captures what Test.main prints to standard output and checks it as four five-line sections, each
 * a heading followed by two digest/length pairs, one pair per password in PWS. The first two
 * sections are checked with an SSHA encryptor and must carry the {SSHA} prefix; the last two use
 * the strong encryptor and must not. Each digest must verify its own password and reject the other
 * one.
 */
package ips.security;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.jasypt.util.password.PasswordEncryptor;
import org.jasypt.util.password.StrongPasswordEncryptor;
import org.jasypt.util.password.rfc2307.RFC2307SSHAPasswordEncryptor;

/**
 * Runs the digest command and checks its sections, lengths and digests.
 */
public class DigestCommandTest {
    /**
     * Index i here is the password expected behind the i-th digest of every section.
     */
    private static final String[] PWS = {"abc", "veryloooooooongshfjseufiedufg"};

    @org.junit.Test
    public void printsFourSectionsOfDigestsThatVerify() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Standard output is restored in the finally block even if main throws, so later tests
        // print normally.
        System.setOut(new PrintStream(buf, true));
        try {
            Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = buf.toString().split("\\R");
        String[] headings = {"RFC 2307 SSHA:", "RFC 2307 SSHA:", "Strong:", "Strong:"};
        // Four sections of five lines give 20; splitting on \R accepts any line-break style.
        assertEquals(20, lines.length);
        for (int s = 0; s < 4; s++) {
            int at = s * 5;
            assertEquals(headings[s], lines[at]);
            PasswordEncryptor enc = s < 2
                ? new RFC2307SSHAPasswordEncryptor() : new StrongPasswordEncryptor();
            for (int i = 0; i < 2; i++) {
                // For s = 2 and i = 1, the heading is at 10, the digest at 13 and its printed
                // length at 14.
                String digest = lines[at + 1 + 2 * i];
                assertEquals(String.valueOf(digest.length()), lines[at + 2 + 2 * i]);
                assertEquals(s < 2, digest.startsWith("{SSHA}"));
                assertTrue(enc.checkPassword(PWS[i], digest));
                assertFalse(enc.checkPassword(PWS[1 - i], digest));
                // lines[at - 4 + 2 * i] is the same slot one section earlier, so one password must
                // not yield the same digest twice.
                if (s % 2 == 1)
                    assertNotEquals(lines[at - 4 + 2 * i], digest);
            }
        }
    }
}
