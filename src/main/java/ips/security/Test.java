/*
 * Prints the output of jasypt's RFC 2307 SSHA encryptor and its StrongPasswordEncryptor for each
 * sample password, together with the length of each digest. Each encryptor runs twice over the
 * same list.
 */
package ips.security;

import org.jasypt.util.password.StrongPasswordEncryptor;
import org.jasypt.util.password.rfc2307.RFC2307SSHAPasswordEncryptor;

public class Test {
    /**
     * One short and one long input, so the printed lengths show whether digest size depends on
     * password length.
     */
    private static String[] PWS = {"abc", "veryloooooooongshfjseufiedufg"};

    public static void main(String[] args) {
        RFC2307SSHAPasswordEncryptor rfcEnc = new RFC2307SSHAPasswordEncryptor();
        StrongPasswordEncryptor strongEnc = new StrongPasswordEncryptor();

        System.out.println("RFC 2307 SSHA:");
        for (String pw: PWS) {
            String pwEnc = rfcEnc.encryptPassword(pw);
            System.out.println(pwEnc);
            System.out.println(pwEnc.length());
        }

        // A second pass: jasypt salts each digest randomly, so each password prints a different
        // string than in the first pass.
        System.out.println("RFC 2307 SSHA:");
        for (String pw: PWS) {
            String pwEnc = rfcEnc.encryptPassword(pw);
            System.out.println(pwEnc);
            System.out.println(pwEnc.length());
        }

        System.out.println("Strong:");
        for (String pw: PWS) {
            String pwEnc = strongEnc.encryptPassword(pw);
            System.out.println(pwEnc);
            System.out.println(pwEnc.length());
        }

        // This repeat also differs from the previous block for each password because of the random
        // salt.
        System.out.println("Strong:");
        for (String pw: PWS) {
            String pwEnc = strongEnc.encryptPassword(pw);
            System.out.println(pwEnc);
            System.out.println(pwEnc.length());
        }
    }
}
