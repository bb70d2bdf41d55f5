// Stand-in for the product's backend server, written from the client's calls
// (datalayer/api/ApiService.kt). This is its in-memory store: seeded from one JSON file, changed by
// every call, lost on stop.
package com.britefen.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** In-memory data of the stand-in backend; callers hold its monitor while they use it. */
final class BackendStore {

    /** A failed call: HTTP status and the short text the client shows. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A token issued by session create, bound to one agent. */
    static final class Session {
        final String username;
        String botId;
        Integer subscriptionId;

        Session(String username, String botId) {
            this.username = username;
            this.botId = botId;
        }
    }

    /** An uploaded (or seeded) file served back under /files/{id}/{name}. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Receives the XMPP pushes: the recipient's XMPP username and the JSON body. */
    interface Push {
        void send(String xmppUsername, String body);
    }

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final JsonObject apiKeys;
    private final Map<String, JsonObject> bots = new LinkedHashMap<>();
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, Boolean> paused = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private long nextId = 1;
    private Push push = (user, body) -> { };

    static BackendStore load(Path file) throws IOException {
        return new BackendStore(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    private BackendStore(JsonObject seed) {
        apiKeys = seed.getAsJsonObject("apiKeys");
        for (JsonElement e : seed.getAsJsonArray("bots")) {
            bots.put(str(e.getAsJsonObject(), "botId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            agents.put(str(e.getAsJsonObject(), "username"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            tickets.put(str(t, "ticketId"), t);
            messages.put(str(t, "ticketId"), new ArrayList<>());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("messages").entrySet()) {
            JsonObject t = tickets.get(e.getKey());
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                JsonObject msg = m.getAsJsonObject();
                // The seed may write the message as JSON; the wire carries it as a string.
                if (!msg.get("message").isJsonPrimitive()) {
                    msg.addProperty("message", msg.get("message").toString());
                }
                copy(t, msg, "uid", "botId", "source", "ticketId");
                messages.get(e.getKey()).add(msg);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("userProfiles")) {
            JsonObject p = e.getAsJsonObject();
            profiles.put(str(p, "bot") + "|" + str(p, "uid"), p);
        }
        for (JsonElement e : seed.getAsJsonArray("botPause")) {
            JsonObject p = e.getAsJsonObject();
            paused.put(str(p, "bot") + "|" + str(p, "uid") + "|" + str(p, "source"),
                    p.get("paused").getAsBoolean());
        }
        for (JsonElement e : seed.getAsJsonArray("uploads")) {
            JsonObject u = e.getAsJsonObject();
            uploads.put(str(u, "id"),
                    new Upload(str(u, "fileName"), Base64.getDecoder().decode(str(u, "base64"))));
        }
    }

    // ---------------------------------------------------------------- session and access

    JsonObject createSession(String apiKey, JsonObject body) {
        JsonElement keyBots = apiKey == null ? null : apiKeys.get(apiKey);
        if (keyBots == null) {
            throw new ApiError(401, "invalid api key");
        }
        String botId = str(body, "botId");
        String email = str(body, "email");
        if (botId == null || !strings(keyBots).contains(botId)) {
            throw new ApiError(401, "api key not valid for bot " + botId);
        }
        JsonObject agent = agents.values().stream()
                .filter(a -> email != null && (email.equals(str(a, "email")) || email.equals(str(a, "username"))))
                .findFirst().orElseThrow(() -> new ApiError(400, "unknown user " + email));
        if (role(agent, botId) == null) {
            throw new ApiError(403, "user has no role in bot " + botId);
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(str(agent, "username"), botId));

        JsonObject details = new JsonObject();
        details.add("id", agent.get("id"));
        copy(agent, details, "name", "email", "username");
        details.addProperty("proPic", str(agent, "profilePicture"));
        details.add("roles", agent.get("roles").deepCopy());
        details.addProperty("botId", botId);
        JsonObject res = new JsonObject();
        res.add("details", details);
        res.addProperty("botId", botId);
        res.addProperty("auth_token", token);
        return res;
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            throw new ApiError(401, "unauthorized");
        }
        return s;
    }

    void checkBot(Session s, String bot) {
        if (bot == null || bot.isEmpty()) {
            throw new ApiError(400, "bot is required");
        }
        if (!bots.containsKey(bot) || role(agents.get(s.username), bot) == null) {
            throw new ApiError(403, "no access to bot " + bot);
        }
    }

    // ---------------------------------------------------------------- agents, groups, presence

    JsonArray groups(String bot) {
        JsonArray out = new JsonArray();
        for (JsonElement e : bots.get(bot).getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            String code = str(g, "code");
            JsonArray all = new JsonArray();
            JsonArray online = new JsonArray();
            for (String username : strings(g.get("members"))) {
                JsonObject a = agents.get(username);
                all.add(user(a));
                if ("available".equals(str(a, "status"))) {
                    online.add(username);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("name", str(g, "name"));
            o.add("allUsers", all);
            o.add("onlineUsers", online);
            o.addProperty("onlineCount", online.size());
            o.addProperty("activeTicketCount", botTickets(bot).stream()
                    .filter(t -> code.equals(str(t, "category")) && is(t, "ASSIGNED")).count());
            out.add(o);
        }
        return out;
    }

    JsonArray agentAvailabilities(String bot) {
        JsonArray out = new JsonArray();
        for (JsonObject a : botAgents(bot)) {
            String username = str(a, "username");
            JsonObject m = new JsonObject();
            m.addProperty("_id", "avail-" + str(a, "id") + "-" + bot);
            m.addProperty("agentId", username);
            m.addProperty("botId", bot);
            m.addProperty("status", str(a, "status"));
            m.addProperty("lastStatus", str(a, "status"));
            m.addProperty("lastStatusUpdateTime", str(a, "lastStatusUpdateTime"));
            m.addProperty("availableOnApp", "available".equals(str(a, "status")));
            m.addProperty("currentHandlingTicketsCount", assignedCount(bot, username));
            for (JsonElement e : bots.get(bot).getAsJsonArray("groups")) {
                if (strings(e.getAsJsonObject().get("members")).contains(username)) {
                    m.addProperty("groupCode", str(e.getAsJsonObject(), "code"));
                    m.addProperty("groupName", str(e.getAsJsonObject(), "name"));
                    break;
                }
            }
            m.add("agentProfile", profile(a, bot));
            out.add(m);
        }
        return out;
    }

    JsonArray allAgents(String bot) {
        JsonArray out = new JsonArray();
        for (JsonObject a : botAgents(bot)) {
            out.add(profile(a, bot));
        }
        return out;
    }

    void changePresence(JsonObject body) {
        String xmpp = str(body, "xmppUsername");
        String status = str(body, "status");
        if (status == null || status.isEmpty()) {
            throw new ApiError(400, "status is required");
        }
        JsonObject agent = agents.values().stream().filter(a -> xmpp != null && xmpp.equals(str(a, "xmppUsername")))
                .findFirst().orElseThrow(() -> new ApiError(400, "unknown xmppUsername " + xmpp));
        agent.addProperty("status", status);
        agent.addProperty("lastStatusUpdateTime", now());
    }

    JsonObject credentials(Session s) {
        JsonObject a = agents.get(s.username);
        JsonObject c = new JsonObject();
        c.addProperty("username", str(a, "xmppUsername"));
        c.addProperty("password", str(a, "xmppPassword"));
        return c;
    }

    boolean xmppLogin(String xmppUsername, String password) {
        return agents.values().stream().anyMatch(a -> xmppUsername.equals(str(a, "xmppUsername"))
                && password.equals(str(a, "xmppPassword")));
    }

    void registerNotification(Session s, String bot, JsonObject body) {
        String token = str(body, "tokenId");
        if (token == null) {
            deviceTokens.remove(s.username + "|" + bot);
        } else {
            deviceTokens.put(s.username + "|" + bot, token);
        }
    }

    String deviceToken(String username, String bot) {
        return deviceTokens.get(username + "|" + bot);
    }

    // ---------------------------------------------------------------- ticket lists and analytics

    /** E02 and E05/E06: every filter present in the body applies; defaultAgent fills missing agents. */
    JsonArray filtered(String bot, JsonObject body, String defaultAgent) {
        JsonObject f = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : body;
        List<String> statuses = strings(f, "statuses", "status");
        List<String> agentList = strings(f, "agents", "unassignedTo");
        if (agentList.isEmpty() && defaultAgent != null) {
            agentList = List.of(defaultAgent);
        }
        List<String> tags = strings(f, "tags");
        List<String> sources = strings(f, "source");
        List<String> groups = strings(f, "group");
        String search = str(f, "searchText");
        JsonObject dates = f.has("dataFilterModel") && f.get("dataFilterModel").isJsonObject()
                ? f.getAsJsonObject("dataFilterModel") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : botTickets(bot)) {
            if (!statuses.isEmpty() && statuses.stream().noneMatch(st -> st.equalsIgnoreCase(str(t, "status")))) {
                continue;
            }
            if (!agentList.isEmpty() && !agentList.contains(str(t, "assignedTo"))
                    && collaborators(t).stream().noneMatch(agentList::contains)) {
                continue;
            }
            if (!tags.isEmpty() && strings(t, "tags").stream().noneMatch(tags::contains)) {
                continue;
            }
            if (!sources.isEmpty() && !sources.contains(str(t, "source"))) {
                continue;
            }
            if (!groups.isEmpty() && !groups.contains(str(t, "category"))) {
                continue;
            }
            if (search != null && !search.isEmpty() && !matches(t, search)) {
                continue;
            }
            if (str(dates, "startDate") != null && millis(str(t, "timestamp")) < millis(str(dates, "startDate"))) {
                continue;
            }
            if (str(dates, "endDate") != null && millis(str(t, "timestamp")) > millis(str(dates, "endDate"))) {
                continue;
            }
            out.add(t);
        }
        return page(out, f);
    }

    /** E04: unassigned OPEN tickets of the bot. */
    JsonArray openTickets(String bot, JsonObject body) {
        List<JsonObject> out = botTickets(bot).stream()
                .filter(t -> is(t, "OPEN") && (str(t, "assignedTo") == null || str(t, "assignedTo").isEmpty()))
                .collect(Collectors.toList());
        return page(out, body);
    }

    JsonObject analytics(String bot, JsonObject body) {
        String group = str(body, "group", "filterByGroupId");
        List<JsonObject> ts = botTickets(bot).stream()
                .filter(t -> group == null || group.isEmpty() || group.equals(str(t, "category")))
                .collect(Collectors.toList());
        JsonObject agg = new JsonObject();
        agg.add("totalTickets", count(ts.size()));
        agg.add("assignedTickets", count(ts.stream().filter(t -> is(t, "ASSIGNED") || is(t, "WRAP-UP")).count()));
        agg.add("openedTickets", count(ts.stream().filter(t -> is(t, "OPEN")).count()));
        agg.add("queuedTickets", count(ts.stream().filter(t -> is(t, "QUEUED")).count()));
        agg.add("resolvedTickets", count(ts.stream().filter(t -> is(t, "RESOLVED")).count()));
        agg.add("missedTickets", count(ts.stream()
                .filter(t -> is(t, "RESOLVED") && !(t.has("responded") && t.get("responded").getAsBoolean())).count()));
        List<Long> handling = new ArrayList<>();
        List<Long> firstResponse = new ArrayList<>();
        for (JsonObject t : ts) {
            String assigned = str(t, "assignedTime");
            if (assigned == null) {
                continue;
            }
            if (is(t, "RESOLVED") && str(t, "resolvedTime") != null) {
                handling.add(millis(str(t, "resolvedTime")) - millis(assigned));
            }
            messages.get(str(t, "ticketId")).stream().filter(m -> "AGENT".equals(str(m, "messageType")))
                    .map(m -> millis(str(m, "updated")) - millis(assigned)).filter(d -> d >= 0)
                    .findFirst().ifPresent(firstResponse::add);
        }
        agg.add("averageHandlingTime", average(handling));
        agg.add("averageFirstResponseTime", average(firstResponse));
        JsonObject res = new JsonObject();
        res.add("aggregation", agg);
        return res;
    }

    int onlineVisitors(String bot) {
        return bots.get(bot).get("onlineVisitorCount").getAsInt();
    }

    // ---------------------------------------------------------------- single ticket actions

    JsonObject ticket(String bot, String ticketId) {
        JsonObject t = ticketId == null ? null : tickets.get(ticketId);
        if (t == null || !bot.equals(str(t, "botId"))) {
            throw new ApiError(404, "unknown ticket " + ticketId);
        }
        return t;
    }

    JsonObject updateNote(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        t.addProperty("note", str(body, "note"));
        return t;
    }

    void updateTags(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        t.add("tags", array(strings(body, "tags")));
    }

    JsonObject updateContact(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (!body.has("contactDetails") || !body.get("contactDetails").isJsonObject()) {
            throw new ApiError(400, "contactDetails is required");
        }
        t.add("contact", body.getAsJsonObject("contactDetails").deepCopy());
        return t;
    }

    void updateCustomFields(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (!t.has("customFields") || !t.get("customFields").isJsonObject()) {
            t.add("customFields", new JsonObject());
        }
        if (body.has("customFields") && body.get("customFields").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("customFields").entrySet()) {
                t.getAsJsonObject("customFields").add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    JsonObject updateCollaborators(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        List<String> before = watchers(t);
        Set<String> names = new LinkedHashSet<>(strings(body, "collaborators"));
        for (String n : names) {
            botAgent(bot, n);
        }
        if (str(t, "assignedTo") != null) {
            names.add(str(t, "assignedTo"));
        }
        setCollaborators(t, names);
        before.addAll(names);
        pushRefresh(before, t);
        return t;
    }

    JsonObject resolve(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (!is(t, "ASSIGNED") && !is(t, "WRAP-UP")) {
            throw new ApiError(400, "ticket is " + str(t, "status") + ", not assigned");
        }
        List<String> comments = new ArrayList<>(strings(t, "comments"));
        comments.addAll(strings(body, "comments"));
        t.add("comments", array(comments));
        t.addProperty("status", "RESOLVED");
        t.addProperty("resolvedTime", now());
        t.addProperty("updated", now());
        pushRefresh(watchers(t), t);
        return t;
    }

    JsonObject assignOpen(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (!is(t, "OPEN") && !is(t, "QUEUED")) {
            throw new ApiError(400, "ticket is " + str(t, "status") + ", not open");
        }
        String agent = str(botAgent(bot, str(body, "agentId")), "username");
        Set<String> names = new LinkedHashSet<>(collaborators(t));
        names.add(agent);
        assign(t, agent);
        setCollaborators(t, names);
        pushRefresh(watchers(t), t);
        return t;
    }

    JsonObject reassign(Session s, String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (is(t, "RESOLVED")) {
            throw new ApiError(400, "ticket is resolved");
        }
        JsonObject target = botAgent(bot, str(body, "agentId"));
        transfer(s, t, str(target, "username"), body);
        return t;
    }

    JsonObject reassignToGroup(Session s, String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (is(t, "RESOLVED")) {
            throw new ApiError(400, "ticket is resolved");
        }
        JsonObject group = group(bot, str(body, "groupCode"));
        t.addProperty("category", str(group, "code"));
        transfer(s, t, pick(bot, strings(group.get("members"))), body);
        return t;
    }

    JsonObject reopen(String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        if (!is(t, "RESOLVED")) {
            throw new ApiError(400, "ticket is " + str(t, "status") + ", not resolved");
        }
        for (String key : new String[] {"issue", "priority", "source", "contact", "tags", "customFields"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                t.add(key, body.get(key).deepCopy());
            }
        }
        t.remove("resolvedTime");
        t.addProperty("responded", false);
        t.addProperty("updated", now());
        String agent;
        if (str(body, "assignedTo") != null) {
            agent = str(botAgent(bot, str(body, "assignedTo")), "username");
        } else if (str(body, "category") != null) {
            JsonObject group = group(bot, str(body, "category"));
            t.addProperty("category", str(group, "code"));
            agent = pick(bot, strings(group.get("members")));
        } else {
            agent = pick(bot, botAgents(bot).stream().map(a -> str(a, "username")).collect(Collectors.toList()));
        }
        if (agent != null) {
            assign(t, agent);
            setCollaborators(t, List.of(agent));
            pushCreated(t);
        } else {
            queue(t);
            setCollaborators(t, List.of());
        }
        return t;
    }

    // ---------------------------------------------------------------- end user, bot pause

    JsonObject userProfile(String bot, String uid) {
        JsonObject p = profiles.get(bot + "|" + uid);
        if (p == null) {
            throw new ApiError(404, "unknown user " + uid);
        }
        return p;
    }

    JsonObject botStatus(String bot, String uid, String source) {
        JsonObject o = new JsonObject();
        o.addProperty("paused", paused.getOrDefault(bot + "|" + uid + "|" + source, false));
        return o;
    }

    void setPaused(String bot, JsonObject body, boolean value) {
        String uid = str(body, "uid");
        if (uid == null || uid.isEmpty()) {
            throw new ApiError(400, "uid is required");
        }
        paused.put(bot + "|" + uid + "|" + str(body, "source", "channel"), value);
    }

    // ---------------------------------------------------------------- messages and uploads

    JsonArray messages(String bot, String ticketId, int offset, int limit) {
        ticket(bot, ticketId);
        List<JsonObject> newestFirst = new ArrayList<>(messages.get(ticketId));
        Collections.reverse(newestFirst);
        JsonArray out = new JsonArray();
        newestFirst.stream().skip(offset).limit(limit).forEach(out::add);
        return out;
    }

    JsonObject send(Session s, String bot, JsonObject body) {
        JsonObject t = ticket(bot, str(body, "ticketId"));
        String message = str(body, "message");
        if (message == null || message.isEmpty()) {
            throw new ApiError(400, "message is required");
        }
        boolean note = "NOTE".equals(str(body, "messageType")) || "NOTE".equals(str(body, "type"));
        String time = now();
        JsonObject m = new JsonObject();
        m.addProperty("_id", "msg-" + nextId++);
        m.addProperty("message", message);
        m.addProperty("messageType", note ? "NOTE" : "AGENT");
        m.addProperty("agentId", str(agents.get(s.username), "email"));
        m.addProperty("created", str(body, "created") != null ? str(body, "created") : time);
        m.addProperty("updated", time);
        copy(t, m, "uid", "botId", "source", "ticketId");
        messages.get(str(t, "ticketId")).add(m);
        if (!note) {
            t.addProperty("lastMessage", preview(message));
            t.addProperty("lastMessageType", "AGENT");
            t.addProperty("lastAgentMessageTime", time);
            t.addProperty("updated", time);
            t.addProperty("responded", true);
            t.addProperty("replyCount", (t.has("replyCount") ? t.get("replyCount").getAsInt() : 0) + 1);
        }
        pushMessage(watchers(t), t, m, str(m, "agentId"));
        return m;
    }

    String storeUpload(String fileName, byte[] bytes) {
        String id = "up" + nextId++;
        uploads.put(id, new Upload(fileName, bytes));
        return id;
    }

    Upload upload(String id) {
        return uploads.get(id);
    }

    // ---------------------------------------------------------------- settings, templates, bots

    JsonObject settings(Session s, String bot) {
        JsonObject res = new JsonObject();
        res.add("settings", bots.get(bot).get("settings"));
        res.add("agentProfile", profile(agents.get(s.username), bot));
        return res;
    }

    JsonElement tags(String bot) {
        return bots.get(bot).getAsJsonObject("settings").get("tags");
    }

    JsonElement templates(String bot) {
        return bots.get(bot).get("templates");
    }

    JsonObject botMapping(String bot) {
        JsonObject b = bots.get(bot);
        JsonObject m = new JsonObject();
        copy(b, m, "botId", "botName", "botTitle", "botDesc", "botType");
        return m;
    }

    JsonObject allBots(Session s, int offset, int limit, String botType) {
        List<JsonObject> mine = bots.values().stream()
                .filter(b -> role(agents.get(s.username), str(b, "botId")) != null)
                .filter(b -> botType == null || botType.equals(str(b, "botType")))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        mine.stream().skip(offset).limit(limit).forEach(b -> list.add(botMapping(str(b, "botId"))));
        JsonObject res = new JsonObject();
        res.add("botMappings", list);
        res.addProperty("botCount", mine.size());
        return res;
    }

    void switchSubscription(Session s, String subscriptionId) {
        JsonObject bot = bots.values().stream()
                .filter(b -> b.get("subscriptionId").getAsString().equals(subscriptionId))
                .filter(b -> role(agents.get(s.username), str(b, "botId")) != null)
                .findFirst().orElseThrow(() -> new ApiError(400, "unknown subscription " + subscriptionId));
        s.subscriptionId = bot.get("subscriptionId").getAsInt();
        s.botId = str(bot, "botId");
    }

    // ---------------------------------------------------------------- XMPP pushes

    void setPush(Push push) {
        this.push = push;
    }

    /** Assignee and collaborators of the ticket. */
    private static List<String> watchers(JsonObject t) {
        List<String> out = new ArrayList<>(collaborators(t));
        out.add(str(t, "assignedTo"));
        return out;
    }

    /** Sends the body once to each of the agents. */
    private void pushTo(Collection<String> usernames, JsonObject body) {
        for (String u : new LinkedHashSet<>(usernames)) {
            if (u != null && agents.containsKey(u)) {
                push.send(str(agents.get(u), "xmppUsername"), body.toString());
            }
        }
    }

    /** A stored message: its content object (plus _id) as data, sent by the agent agentId. */
    private void pushMessage(Collection<String> to, JsonObject t, JsonObject m, String agentId) {
        JsonObject data;
        try {
            data = JsonParser.parseString(str(m, "message")).getAsJsonObject();
        } catch (RuntimeException notJson) {
            data = new JsonObject();
            data.addProperty("message", str(m, "message"));
        }
        data.addProperty("_id", str(m, "_id"));
        JsonObject body = new JsonObject();
        copy(t, body, "uid", "ticketId", "source", "contact");
        body.addProperty("agentId", agentId);
        body.addProperty("type", "collaborator");
        body.addProperty("messageType", str(m, "messageType"));
        body.add("data", data);
        pushTo(to, body);
    }

    /** The ticket is now assigned to its assignee. */
    private void pushCreated(JsonObject t) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "ticket-created");
        copy(t, body, "uid", "ticketId", "source", "contact", "assignedTo", "priority");
        body.addProperty("data", str(t, "issue"));
        pushTo(List.of(str(t, "assignedTo")), body);
    }

    /** Any other change of the ticket: the client reloads it. */
    private void pushRefresh(Collection<String> to, JsonObject t) {
        JsonObject body = new JsonObject();
        body.addProperty("event", "ticket-updated");
        body.addProperty("ticketId", str(t, "ticketId"));
        pushTo(to, body);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return ISO.format(Instant.now());
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    static List<String> strings(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) {
                return strings(o.get(k));
            }
        }
        return List.of();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e != null && e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static JsonArray array(Collection<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) {
                to.add(k, from.get(k).deepCopy());
            }
        }
    }

    private static boolean is(JsonObject t, String status) {
        return status.equalsIgnoreCase(str(t, "status"));
    }

    private static long millis(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        return time.chars().allMatch(Character::isDigit) ? Long.parseLong(time) : Instant.parse(time).toEpochMilli();
    }

    private static long lastActivity(JsonObject t) {
        long max = 0;
        for (String k : new String[] {"lastUserMessageTime", "lastAgentMessageTime", "updated", "timestamp"}) {
            max = Math.max(max, millis(str(t, k)));
        }
        return max;
    }

    private static JsonArray page(List<JsonObject> list, JsonObject f) {
        list.sort(Comparator.comparingLong(BackendStore::lastActivity).reversed());
        String offset = str(f, "offset", "page");
        String limit = str(f, "limit");
        JsonArray out = new JsonArray();
        list.stream().skip(offset == null ? 0 : Long.parseLong(offset))
                .limit(limit == null ? Long.MAX_VALUE : Long.parseLong(limit)).forEach(out::add);
        return out;
    }

    private static boolean matches(JsonObject t, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        List<String> fields = new ArrayList<>();
        fields.add(str(t, "ticketId"));
        fields.add(str(t, "uid"));
        fields.add(str(t, "issue"));
        if (t.has("contact") && t.get("contact").isJsonObject()) {
            JsonObject c = t.getAsJsonObject("contact");
            fields.add(str(c, "name"));
            fields.add(str(c, "email"));
            fields.add(str(c, "phone"));
        }
        fields.addAll(strings(t, "tags"));
        return fields.stream().anyMatch(f -> f != null && f.toLowerCase(Locale.ROOT).contains(s));
    }

    private static JsonObject count(long n) {
        JsonObject o = new JsonObject();
        o.addProperty("sum", n);
        o.addProperty("count", n);
        return o;
    }

    private static JsonObject average(List<Long> values) {
        JsonObject o = new JsonObject();
        o.addProperty("sum", values.isEmpty() ? 0.0 : values.stream().mapToLong(Long::longValue).average().getAsDouble());
        o.addProperty("count", values.size());
        return o;
    }

    /** Text shown in the list row for an agent message: its text, or a marker for attachments. */
    private static String preview(String message) {
        try {
            JsonElement e = JsonParser.parseString(message);
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "message") != null) {
                    return str(o, "message");
                }
                if (str(o, "text") != null) {
                    return str(o, "text");
                }
                if (o.has("image") || o.has("file")) {
                    return "\uD83D\uDCCE attachment";
                }
            }
        } catch (RuntimeException notJson) {
            // plain text
        }
        return message;
    }

    private static String role(JsonObject agent, String bot) {
        if (agent == null) {
            return null;
        }
        for (JsonElement r : agent.getAsJsonArray("roles")) {
            if (bot.equals(str(r.getAsJsonObject(), "owner"))) {
                return str(r.getAsJsonObject(), "role");
            }
        }
        return null;
    }

    private List<JsonObject> botTickets(String bot) {
        return tickets.values().stream().filter(t -> bot.equals(str(t, "botId"))).collect(Collectors.toList());
    }

    private List<JsonObject> botAgents(String bot) {
        return agents.values().stream().filter(a -> role(a, bot) != null).collect(Collectors.toList());
    }

    private JsonObject botAgent(String bot, String username) {
        JsonObject a = username == null ? null : agents.get(username);
        if (a == null || role(a, bot) == null) {
            throw new ApiError(400, "unknown agent " + username);
        }
        return a;
    }

    private JsonObject group(String bot, String code) {
        for (JsonElement e : bots.get(bot).getAsJsonArray("groups")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(400, "unknown group " + code);
    }

    private long assignedCount(String bot, String username) {
        return botTickets(bot).stream().filter(t -> is(t, "ASSIGNED") && username.equals(str(t, "assignedTo"))).count();
    }

    /** The available agent among the candidates with the fewest assigned tickets, or null. */
    private String pick(String bot, List<String> candidates) {
        return candidates.stream().map(agents::get)
                .filter(a -> a != null && role(a, bot) != null && "available".equals(str(a, "status")))
                .map(a -> str(a, "username"))
                .min(Comparator.comparingLong(u -> assignedCount(bot, u))).orElse(null);
    }

    private static List<String> collaborators(JsonObject t) {
        List<String> out = new ArrayList<>();
        if (t.has("collaborators") && t.get("collaborators").isJsonArray()) {
            for (JsonElement c : t.getAsJsonArray("collaborators")) {
                if (c.isJsonObject() && str(c.getAsJsonObject(), "username") != null) {
                    out.add(str(c.getAsJsonObject(), "username"));
                }
            }
        }
        return out;
    }

    private static void setCollaborators(JsonObject t, Collection<String> usernames) {
        JsonArray a = new JsonArray();
        for (String u : usernames) {
            JsonObject c = new JsonObject();
            c.addProperty("username", u);
            a.add(c);
        }
        t.add("collaborators", a);
    }

    private static void assign(JsonObject t, String username) {
        t.addProperty("status", "ASSIGNED");
        t.addProperty("assignedTo", username);
        t.addProperty("assignedTime", now());
        t.addProperty("updated", now());
        t.remove("queuedTime");
    }

    private static void queue(JsonObject t) {
        t.addProperty("status", "QUEUED");
        t.remove("assignedTo");
        t.remove("assignedTime");
        t.addProperty("queuedTime", now());
        t.addProperty("updated", now());
    }

    /** E22/E24: move the ticket to newAgent (null = queue it) and record a transfer event message. */
    private void transfer(Session s, JsonObject t, String newAgent, JsonObject body) {
        String old = str(t, "assignedTo");
        List<String> before = watchers(t);
        Set<String> names = new LinkedHashSet<>(collaborators(t));
        names.remove(old);
        if (newAgent != null) {
            names.add(newAgent);
        }
        if (body.has("keepCollaborator") && body.get("keepCollaborator").getAsBoolean()) {
            names.add(s.username);
        }
        if (old != null && body.has("keepOldAssignedAgentAsCollaborator")
                && body.get("keepOldAssignedAgentAsCollaborator").getAsBoolean()) {
            names.add(old);
        }
        String text;
        if (newAgent != null) {
            assign(t, newAgent);
            text = "Transferred to " + str(agents.get(newAgent), "name");
        } else {
            queue(t);
            text = "Transferred to group " + str(t, "category");
        }
        setCollaborators(t, names);
        JsonArray log = t.has("reassignmentLog") && t.get("reassignmentLog").isJsonArray()
                ? t.getAsJsonArray("reassignmentLog") : new JsonArray();
        log.add(now() + " " + s.username + ": " + (old == null ? "-" : old) + " -> "
                + (newAgent == null ? "queue" : newAgent));
        t.add("reassignmentLog", log);

        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        JsonObject event = new JsonObject();
        event.addProperty("code", "ticket-transfer");
        event.add("data", data);
        JsonObject content = new JsonObject();
        content.add("event", event);
        JsonObject m = new JsonObject();
        m.addProperty("_id", "msg-" + nextId++);
        m.addProperty("message", content.toString());
        m.addProperty("messageType", "BOT");
        m.addProperty("created", now());
        m.addProperty("updated", now());
        copy(t, m, "uid", "botId", "source", "ticketId");
        messages.get(str(t, "ticketId")).add(m);
        before.addAll(watchers(t));
        pushMessage(before, t, m, str(agents.get(s.username), "email"));
        if (newAgent != null) {
            pushCreated(t);
        }
    }

    private static JsonObject profile(JsonObject a, String bot) {
        JsonObject p = new JsonObject();
        p.add("id", a.get("id"));
        p.add("user_id", a.get("id"));
        p.addProperty("owner", bot);
        copy(a, p, "username", "email", "name", "description");
        p.addProperty("profile_picture", str(a, "profilePicture"));
        p.addProperty("xmpp_username", str(a, "xmppUsername"));
        p.addProperty("max_conn_tickets", 10);
        return p;
    }

    private static JsonObject user(JsonObject a) {
        JsonObject u = new JsonObject();
        copy(a, u, "id", "username", "email", "name", "roles", "lastLoginTime");
        u.addProperty("proPic", str(a, "profilePicture"));
        return u;
    }
}
