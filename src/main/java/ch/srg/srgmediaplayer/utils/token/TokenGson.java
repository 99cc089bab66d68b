/*
 * Holds the token response as parsed by Gson: a nested token object whose fields are read through
 * getters. Every getter returns null when the token object is absent, and the auth parameters come
 * from the JSON key authparams.
 */
package ch.srg.srgmediaplayer.utils.token;

import com.google.gson.annotations.SerializedName;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TokenGson {

    Token token;

    private class Token {
        private String country;
        private String ip;
        private String acl;
        @SerializedName("authparams")
        private String authParams;
    }

    public String getCountry(){
        String country = null;
        if (token != null){
            country = token.country;
        }
        return country;
    }

    public String getAuthParams() {
        String authParams = null;
        if (token != null){
            authParams = token.authParams;
        }
        return authParams;
    }

    public InetAddress getClientIp(){
        InetAddress clientIp = null;
        if (token != null){
            try {
                // A literal IP is only parsed, but a hostname may trigger a blocking DNS lookup. A
                // null ip yields the loopback address rather than null.
                clientIp = InetAddress.getByName(token.ip);
            } catch (UnknownHostException e) {
                /* unresolvable address yields null */
            }
        }
        return clientIp;
    }

    public String getAcl() {
        String acl = null;
        if (token != null){
            acl = token.acl;
        }
        return acl;
    }
}
