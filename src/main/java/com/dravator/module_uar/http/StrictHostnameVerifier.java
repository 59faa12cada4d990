/*
 * Checks during a TLS handshake that the server certificate names the host being contacted. verify
 * takes the first peer certificate from the session and hands it to verifyByCertificate, which
 * routes address literals to verifyIpAddress and all other hosts to verifyDnsName. Both read the
 * certificate's subject alternative names through getSubjectAltNames, filtered by entry type. DNS
 * entries are compared with matchHostname, which allows a single leading wildcard label. A failure
 * to read the certificate or its names ends in false, and the subject common name is never
 * consulted.
 */
package com.dravator.module_uar.http;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class StrictHostnameVerifier implements HostnameVerifier {

    /**
     * Shared instance; the class keeps no per-call state, so one object can serve every
     * connection.
     */
    public static final StrictHostnameVerifier instance = new StrictHostnameVerifier();

    /**
     * Matches IPv6 and IPv4 address literals.
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Type codes follow X509Certificate.getSubjectAlternativeNames: each entry is a list whose
     * first element is the Integer type and whose second is the value, a String for dNSName (2)
     * and iPAddress (7). Entries that are too short, of another type, or with a null value are
     * skipped.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> subjectAltNames = new ArrayList<>();
        try {
            Collection<List<?>> allSubjectAltNames = certificate.getSubjectAlternativeNames();
            // A certificate without the extension returns null, which becomes an empty list, so
            // callers reject the host.
            if (allSubjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> asn : allSubjectAltNames) {
                if (asn == null || asn.size() < 2) continue;
                Integer subjectType = (Integer) (asn).get(0);
                if (subjectType == null || subjectType != type) continue;
                String subjectAltName = (String) asn.get(1);
                if (subjectAltName != null) {
                    subjectAltNames.add(subjectAltName);
                }
            }
            return subjectAltNames;
        } catch (CertificateParsingException e) {

            // Unparseable extension data also yields an empty list, so the check fails instead of
            // throwing.
            return Collections.emptyList();
        }
    }

    public static boolean isIpAddress(String s) {
        // The whole string must match: either text containing a colon and made only of hex digits,
        // colons and dots, or a string of digits and dots only. Any ordinary name with letters is
        // treated as a DNS name.
        return IP_ADDRESS_PATTERN.matcher(s).matches();
    }

    /**
     * 通过证书校验  ip ，dns
     */
    public boolean verifyByCertificate(String host, X509Certificate certificate) {
        if (isIpAddress(host)) {
            return verifyIpAddress(host, certificate);
        }
        return verifyDnsName(host, certificate);
    }


    /**
     * 校验 subjectName 是否匹配 hostName
     */
    public boolean matchHostname(String hostName, String subjectName) {
        // Null, empty, dot-led or double-dot-ended names on either side are rejected at once.
        if (hostName != null && !hostName.isEmpty() &&
                !hostName.startsWith(".") && !hostName.endsWith("..")
                && subjectName != null && !subjectName.isEmpty() &&
                !subjectName.startsWith(".") && !subjectName.endsWith("..")) {

            // Make both names end with a dot.
            if (!hostName.endsWith(".")) {
                // The trailing dot makes an absolute name such as a.b. and the relative a.b
                // compare equal.
                hostName = hostName + ".";
            }
            if (!subjectName.endsWith(".")) {
                subjectName = subjectName + ".";
            }
            // Only the subject is lower-cased here; verifyDnsName lower-cases the host before
            // calling.
            subjectName = subjectName.toLowerCase(Locale.US);
            if (!subjectName.contains("*")) {
                return hostName.equals(subjectName);
            } else if (subjectName.startsWith("*.") && subjectName.indexOf('*', 1) == -1) {
                // A wildcard is accepted only as a leading *. with no further asterisk. The length
                // test rejects hosts shorter than the pattern, so *.b.c. cannot match b.c.
                if (hostName.length() < subjectName.length()) {
                    return false;
                } else if ("*.".equals(subjectName)) {
                    // A bare * becomes *. after the dot is appended; it is refused, since it would
                    // match any single-label name.
                    return false;
                } else {
                    // Chop off the leading asterisk of the subjectName.
                    String suffix = subjectName.substring(1);
                    if (!hostName.endsWith(suffix)) {
                        return false;
                    } else {
                        // The wildcard may only stand for a single label of hostName.
                        int suffixStartIndexInHostName = hostName.length() - suffix.length();
                        // Example: subject *.b.c. gives suffix .b.c. and host x.b.c. leaves index
                        // 1 with no dot before it, so it matches. Host y.x.b.c. leaves index 3
                        // with a dot at 1, so the wildcard would span two labels and the match
                        // fails.
                        if (suffixStartIndexInHostName > 0 &&
                                hostName.lastIndexOf('.', suffixStartIndexInHostName - 1) != -1) {
                            return false;
                        }
                        return true;
                    }
                }
            } else {
                // Asterisks anywhere else, as in a*.b.c or *.*.c, never match.
                return false;
            }
        } else {
            return false;
        }
    }

    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        // 7: iPAddress entry of the subject alternative names
        List<String> subjectAltNames = getSubjectAltNames(certificate, 7);
        for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
            // The comparison is textual and case-insensitive, so the host must be written exactly
            // as the certificate entry.
            if (ipAddress.equalsIgnoreCase(subjectAltNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    public final boolean verifyDnsName(String hostName, X509Certificate certificate) {
        hostName = hostName.toLowerCase(Locale.US);
        // 2: dNSName entry of the subject alternative names
        List<String> subjectAltNames = getSubjectAltNames(certificate, 2);
        Iterator<String> iterator = subjectAltNames.iterator();

        // Tries each dNSName in turn until one matches; an empty list or no match returns false.
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!this.matchHostname(hostName, iterator.next()));
        return true;
    }

    /**
     * HostnameVerifier
     */
    @Override
    public boolean verify(String host, SSLSession session) {
        X509Certificate certificate;
        try {
            // The peer's own certificate comes first in the array. An SSLException here, such as
            // an unverified peer, makes the check fail.
            Certificate[] certificates = session.getPeerCertificates();
            certificate = (X509Certificate) certificates[0];
        } catch (SSLException e) {
            return false;
        }
        return verifyByCertificate(host, certificate);
    }
}
