// Stand-in for the product's XMPP server, written from the client's use of it
// (ui/xmpp/YmConnectionManager.kt, Smack 4.2): TLS from the first byte, SASL PLAIN checked against
// the XMPP accounts of BackendStore, resource binding, roster and ping answers, presence, and
// pushing chat messages to the agents that are logged in.
package com.britefen.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * The stand-in XMPP server. It serves whatever domain the client names in its stream header and
 * never offers STARTTLS (the client's socket is already TLS).
 */
public final class XmppServer {

    /** Password of the PKCS12 key store (stubs/data/xmpp-stub.p12), also usable as a trust store. */
    public static final String KEYSTORE_PASSWORD = "stubpass";

    private static final Pattern ATTR = Pattern.compile("([\\w:.-]+)\\s*=\\s*(['\"])(.*?)\\2", Pattern.DOTALL);
    private static final Pattern NAME = Pattern.compile("^<(/?[\\w:.-]+)");
    private static final Pattern RESOURCE = Pattern.compile("<resource>(.*?)</resource>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile(">([^<]*)<");

    /** One client connection; after binding it is an agent's session. */
    private final class Session implements Runnable {
        final Socket socket;
        final OutputStream out;
        String domain = "";
        String user;
        String jid;
        boolean available;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try (Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)) {
                String element;
                while ((element = next(in)) != null) {
                    handle(element);
                }
            } catch (IOException | RuntimeException e) {
                // connection gone
            } finally {
                sessions.remove(this);
                close();
            }
        }

        private void handle(String element) throws IOException {
            Matcher n = NAME.matcher(element);
            String name = n.find() ? n.group(1) : "";
            String id = attr(element, "id");
            switch (name) {
                case "stream:stream":
                    if (attr(element, "to") != null) {
                        domain = attr(element, "to");
                    }
                    write("<?xml version='1.0'?><stream:stream xmlns='jabber:client'"
                            + " xmlns:stream='http://etherx.jabber.org/streams' id='" + UUID.randomUUID()
                            + "' from='" + domain + "' version='1.0' xml:lang='en'><stream:features>"
                            + (user == null
                            ? "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>"
                            : "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>")
                            + "</stream:features>");
                    break;
                case "/stream:stream":
                    write("</stream:stream>");
                    close();
                    break;
                case "auth":
                    auth(element);
                    break;
                case "iq":
                    iq(element, id);
                    break;
                case "presence":
                    available = !"unavailable".equals(attr(element, "type"));
                    break;
                default:
                    // messages and anything else from the client are not needed
            }
        }

        private void auth(String element) throws IOException {
            Matcher m = TEXT.matcher(element);
            String[] parts = m.find()
                    ? new String(Base64.getDecoder().decode(m.group(1).trim()), StandardCharsets.UTF_8).split("\u0000", -1)
                    : new String[0];
            boolean ok;
            synchronized (store) {
                ok = "PLAIN".equals(attr(element, "mechanism")) && parts.length == 3
                        && store.xmppLogin(parts[1], parts[2]);
            }
            if (ok) {
                user = parts[1];
                write("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
            } else {
                write("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure></stream:stream>");
                close();
            }
        }

        private void iq(String element, String id) throws IOException {
            String type = attr(element, "type");
            if ("result".equals(type) || "error".equals(type)) {
                return;
            }
            String head = "<iq type='result' id='" + id + "' from='" + domain + "'"
                    + (jid == null ? "" : " to='" + jid + "'");
            if (user != null && element.contains("urn:ietf:params:xml:ns:xmpp-bind")) {
                Matcher r = RESOURCE.matcher(element);
                jid = user + "@" + domain + "/" + (r.find() ? r.group(1) : UUID.randomUUID().toString());
                sessions.add(this);
                write("<iq type='result' id='" + id + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                        + jid + "</jid></bind></iq>");
            } else if (element.contains("jabber:iq:roster")) {
                write(head + "><query xmlns='jabber:iq:roster'/></iq>");
            } else if (element.contains("urn:xmpp:ping") || element.contains("urn:ietf:params:xml:ns:xmpp-session")) {
                write(head + "/>");
            } else {
                write("<iq type='error' id='" + id + "' from='" + domain + "'><error type='cancel'>"
                        + "<service-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            }
        }

        synchronized void write(String xml) throws IOException {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private final SSLServerSocket server;
    private final BackendStore store;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    private XmppServer(SSLServerSocket server, BackendStore store) {
        this.server = server;
        this.store = store;
    }

    /** Listens on the loopback port (0 = any free port) with the key of the PKCS12 key store. */
    static XmppServer start(int port, BackendStore store, Path keystore) throws IOException {
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            SSLServerSocket socket = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket();
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            XmppServer xmpp = new XmppServer(socket, store);
            synchronized (store) {
                store.setPush(xmpp::push);
            }
            Thread accept = new Thread(xmpp::accept, "xmpp-stub");
            accept.setDaemon(true);
            accept.start();
            return xmpp;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
        sessions.forEach(Session::close);
    }

    /** True once the agent's XMPP account has a bound session that sent available presence. */
    public boolean isOnline(String xmppUsername) {
        return sessions.stream().anyMatch(s -> s.user.equals(xmppUsername) && s.available);
    }

    /**
     * Sends a chat message with this JSON body to every session of the agent, from the agent's
     * own bare JID (the client passes the sender's localpart on as uid).
     */
    public void push(String xmppUsername, String body) {
        for (Session s : sessions) {
            if (s.user.equals(xmppUsername)) {
                try {
                    s.write("<message type='chat' id='" + UUID.randomUUID() + "' from='" + xmppUsername + "@"
                            + s.domain + "/server' to='" + s.jid + "'><body>" + escape(body) + "</body></message>");
                } catch (IOException e) {
                    s.close();
                }
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Thread t = new Thread(new Session(server.accept()), "xmpp-stub-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop(), or one failed handshake
            }
        }
    }

    /**
     * The next top-level element of the stream as text: a stream header or its end tag, or one
     * whole stanza. XML declarations are skipped. Null at the end of the input.
     */
    private static String next(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        int c;
        while ((c = in.read()) != -1) {
            if (sb.length() == 0 && c != '<') {
                continue;
            }
            sb.append((char) c);
            if (c != '<') {
                continue;
            }
            char quote = 0;
            while ((c = in.read()) != -1) {
                sb.append((char) c);
                if (quote != 0) {
                    quote = c == quote ? 0 : quote;
                } else if (c == '\'' || c == '"') {
                    quote = (char) c;
                } else if (c == '>') {
                    break;
                }
            }
            String tag = sb.substring(sb.lastIndexOf("<"));
            if (tag.startsWith("<?")) {
                sb.setLength(sb.length() - tag.length());
            } else if (tag.startsWith("<stream:stream") || tag.startsWith("</stream:stream")) {
                return tag;
            } else if (tag.startsWith("</")) {
                depth--;
            } else if (!tag.endsWith("/>")) {
                depth++;
            }
            if (depth == 0 && sb.length() > 0) {
                return sb.toString();
            }
        }
        return null;
    }

    private static String attr(String element, String name) {
        String tag = element.substring(0, element.indexOf('>') + 1);
        Matcher m = ATTR.matcher(tag);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                return m.group(3);
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
