// Stand-in for the shop's servers: the token and profile services (sign-in is not rebuilt: guest
// tokens, password and one-time-code sign-in of the accounts it knows), the site configuration, the
// Contentful proxy, navigation, catalogue search and product lookup, the BFF shop-home content, the
// product images, the MISL store search, the product reviews, the accounts' orders, addresses and
// liked styles, the Delivery Pass membership (no payments), the cart (add to bag and the mini cart)
// and the accounts' wish lists. As the external domain it serves the web pages the app's WebViews load
// (the bag, its checkout step, which takes no payment, and the help pages).
// One HTTP server on loopback (JDK HttpServer): the legacy stack, the MISL search and the A15 Retrofit
// family use <url>/api/..., the BFF family uses <url>/bff/..., images are under <url>/images/.
// Its data is stubs/data/shop.json; what the app changes is kept in memory.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.imageio.ImageIO;

public class ShopServer implements HttpHandler {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final JsonNode data;

    /** Live tokens by auth token and by reauth token. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> reauths = new ConcurrentHashMap<>();
    /** Accounts by lower-case email address. */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Pending one-time codes by reference id: {destination, code, account email}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** The last code "sent" to each email address or phone number. */
    private final Map<String, String> outbox = new ConcurrentHashMap<>();

    private static class Session {
        String token, reauth, id, email;
        long expires, reauthExpires;
    }

    private static class Account {
        ObjectNode profile;
        String password;
        ObjectNode preferences;
        ArrayNode orders = MAPPER.createArrayNode();
        ArrayNode addresses = MAPPER.createArrayNode();
        ArrayNode payments = MAPPER.createArrayNode();
        JsonNode loyalty;
        /** Liked style numbers, the newest like first. */
        List<String> likes = new CopyOnWriteArrayList<>();
    }

    private record Reply(int status, Object body) {
    }

    /**
     * Starts the server on 127.0.0.1; port 0 takes any free port. The data comes from the class path
     * resource shop.json (stubs/data), else from stubs/data/shop.json under the working directory.
     */
    public static ShopServer start(int port) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/shop.json");
        if (in == null) {
            return new ShopServer(port, MAPPER.readTree(new File("stubs/data/shop.json")));
        }
        try (in) {
            return new ShopServer(port, MAPPER.readTree(in));
        }
    }

    /** Usage: ShopServer [port [data file]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer shop = args.length > 1 ? new ShopServer(port, MAPPER.readTree(new File(args[1]))) : start(port);
        System.out.println("Shop stand-in listening on " + shop.url());
    }

    public ShopServer(int port, JsonNode data) throws IOException {
        this.data = data;
        for (JsonNode a : data.path("accounts")) {
            addAccount(a.get("profile").deepCopy(), a.path("password").asText(null));
            Account account = accounts.get(a.at("/profile/emailAddress").asText().toLowerCase());
            a.path("orders").forEach(o -> account.orders.add(placed(o)));
            account.addresses.addAll((ArrayNode) a.path("addresses").deepCopy());
            account.loyalty = a.get("loyalty");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Base URL, e.g. http://127.0.0.1:8080 (legacy requestDomain; A15 base is url()/api/, BFF base url()/bff/). */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last one-time code sent to an email address or phone number (digits only), or null. */
    public String lastCode(String destination) {
        return outbox.get(destination);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            // A multipart upload (an image search) is read by its handler from the raw bytes.
            ex.setAttribute("raw", in);
            JsonNode body = in.length == 0 || String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")
                    ? MAPPER.createObjectNode() : MAPPER.readTree(in);
            reply = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), body);
        } catch (Exception e) {
            reply = error(500, "GENERAL_ERROR", String.valueOf(e));
        }
        byte[] out = reply.body instanceof byte[] bytes ? bytes : reply.body instanceof String html ? html.getBytes(StandardCharsets.UTF_8) : MAPPER.writeValueAsBytes(reply.body);
        ex.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "image/png" : reply.body instanceof String ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply route(HttpExchange ex, String m, String path, Map<String, String> q, JsonNode body) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String[] a;
        if (match(m, path, "GET", "/images/**") != null) {
            return new Reply(200, image(path.substring(path.lastIndexOf('/') + 1)));
        }
        if (match(m, path, "POST", "/bff/shop/*/shopData") != null) {
            return ok(shopHome(base));
        }
        if (match(m, path, "POST|PUT", "/api/token/v0/*/auth") != null) {
            return auth(body);
        }
        if (match(m, path, "POST", "/api/token/v0/*/otp") != null) {
            return sendCode(body, true);
        }
        if (match(m, path, "POST", "/api/token/v0/*/otp/auth") != null) {
            return codeAuth(body);
        }
        if (match(m, path, "POST", "/api/profile/v0/*/profiles/verifications") != null) {
            return sendCode(body, false);
        }
        if ((a = match(m, path, "POST", "/api/profile/*/*/profiles")) != null) {
            return createAccount(body, a[0].equals("v1"));
        }
        if ((a = match(m, path, "GET|POST|PUT|PATCH|DELETE", "/api/profile/*/*/me/**")) != null) {
            return me(ex, m, path.replaceAll("/+$", "").substring(("/api/profile/" + a[0] + "/" + a[1] + "/me").length()), body);
        }
        if ((a = match(m, path, "GET", "/api/configuration/v0/uo/configuration/*")) != null) {
            return configuration(a[0]);
        }
        if (match(m, path, "GET", "/api/content/v1/*/entries") != null) {
            return ok(entries(q));
        }
        if (match(m, path, "GET", "/api/catalog/v0/*/navigation") != null) {
            return ok(navigation());
        }
        if ((a = match(m, path, "POST", "/api/catalog-search-service/v0/*/products/searches")) != null) {
            return search(a[0], base, body, null);
        }
        if ((a = match(m, path, "POST", "/api/catalog-search-service/v0/*/tiles/*")) != null) {
            return search(a[0], base, body, categories(a[1]));
        }
        if ((a = match(m, path, "GET", "/api/catalog/v0/*/products")) != null
                || (a = match(m, path, "GET", "/api/catalog/v0/*/pools/*/products")) != null) {
            return products(a[0], base, q);
        }
        // account requests
        if (match(m, path, "POST", "/api/profile/v0/*/contact-us") != null) {
            return contactUs(ex, body);
        }
        // stores and product codes
        if (match(m, path, "GET", "/api/misl/v1/stores/search") != null) {
            return q.containsKey("slug") ? store(q.get("slug")) : ok(stores(q));
        }
        // orders, memberships and rewards
        if ((a = match(m, path, "GET", "/api/order/v0/*/orders/*")) != null) {
            return order(ex, a[1], base);
        }
        if ((a = match(m, path, "POST", "/api/checkout/v0/*/memberships")) != null) {
            return membership(a[0]);
        }
        if (match(m, path, "POST", "/api/checkout/v0/*/memberships/payments") != null) {
            return membershipPayment(ex, base, body);
        }
        if (match(m, path, "GET", "/pxp/**") != null) {
            return error(402, "UNPAID", "The stand-in takes no payments");
        }
        // reviews
        if ((a = match(m, path, "GET", "/api/review/v0/*/products/*/reviews")) != null) {
            return ok(reviews(a[1], base, q));
        }
        // cart
        if ((a = match(m, path, "POST", "/api/checkout/v0/*/carts/items")) != null) {
            return addToCart(ex, a[0], base, body);
        }
        if (match(m, path, "GET", "/api/checkout/v0/*/minicart") != null) {
            return miniCart(ex);
        }
        // likes
        if ((a = match(m, path, "GET", "/api/likes/v0/*/me/likes/products")) != null) {
            return likedProducts(ex, a[0], base, q);
        }
        if (match(m, path, "GET", "/api/likes/v0/*/me/likes/styles") != null) {
            return likedStyles(ex);
        }
        if ((a = match(m, path, "POST|DELETE", "/api/likes/v0/*/me/styles/*/likes")) != null) {
            return like(ex, m, a[1]);
        }
        // account jobs
        if (match(m, path, "POST", "/api/profile/v0/*/credentials/password") != null) {
            return recoverPassword(body);
        }
        if ((a = match(m, path, "GET", "/api/catalog/v0/*/configuration/pxp-public-key")) != null) {
            return ok(MAPPER.createObjectNode().put("siteId", a[0]).put("encryptionId", "stand-in-rsa")
                    .set("publicEncryptionKey", MAPPER.createObjectNode().put("pem", pxpPem())));
        }
        // bag, wish lists and web pages
        if (match(m, path, "GET", "/cart") != null) {
            return cartPage(ex);
        }
        if (match(m, path, "GET", "/checkout") != null) {
            return checkoutPage(ex);
        }
        if (match(m, path, "POST", "/checkout/payment") != null) {
            return new Reply(402, page("Payment", "<p class=\"unpaid\">Payment was not taken: the order is unpaid and was not placed.</p>"));
        }
        if (match(m, path, "GET", "/help/*") != null) {
            return helpPage(path.replaceAll("/+$", "").substring("/help/".length()));
        }
        if ((a = match(m, path, "GET|POST", "/api/checkout/v0/*/wishlists")) != null) {
            return wishLists(ex, m, body);
        }
        if ((a = match(m, path, "GET|PUT|DELETE", "/api/checkout/v0/*/wishlists/*")) != null) {
            return wishList(ex, m, a[0], a[1], base, q, body);
        }
        if ((a = match(m, path, "POST", "/api/checkout/v0/*/wishlists/*/items")) != null) {
            return addToWishList(ex, a[0], a[1], base, body);
        }
        if ((a = match(m, path, "PUT|DELETE", "/api/checkout/v0/*/carts/items/*")) != null) {
            return cartItem(ex, m, a[0], a[1], base, body);
        }
        if ((a = match(m, path, "PUT", "/api/checkout/v0/*/carts/items/*/types/WISHLIST")) != null) {
            return moveToWishList(ex, a[1], body);
        }
        // rewards, stores, marketplace messages and writing a review
        if (match(m, path, "POST", "/bff/rewards/*/rewardsDetails") != null) {
            return rewardsDetails(ex, body);
        }
        if (match(m, path, "POST", "/api/profile/v0/*/messages") != null) {
            return marketplaceMessage(ex, body);
        }
        if ((a = match(m, path, "GET", "/bff/product-reviews/v1/template/*")) != null) {
            return ok(reviewTemplate(a[0]));
        }
        if (match(m, path, "POST", "/bff/product-reviews/v1/submit") != null) {
            return submitReview(ex, body);
        }
        if ((a = match(m, path, "POST", "/api/review/v0/*/products/*/images")) != null) {
            return reviewPhoto(ex, base);
        }
        // product page jobs
        if ((a = match(m, path, "GET", "/api/catalog/v0/*/skus/delivery")) != null) {
            return delivery(a[0], q);
        }
        if (match(m, path, "GET", "/stylitics/api/outfits") != null) {
            return outfits(base, q);
        }
        if (match(m, path, "POST", "/bff/shipping/*/shipping-returns-info") != null) {
            return ok(shippingReturns(body));
        }
        if ((a = match(m, path, "GET", "/api/content/v0/*/product-media")) != null) {
            return ok(productMedia(a[0], base, q));
        }
        if ((a = match(m, path, "POST", "/api/likes/v0/*/back-in-stock-notifications")) != null) {
            return backInStock(a[0], body);
        }
        if ((a = match(m, path, "POST", "/api/productnotification/v0/*/waitlist-signups")) != null) {
            return waitlistSignup(a[0], body);
        }
        // catalogue jobs
        if (match(m, path, "GET", "/api/catalog-search-service/v0/*/products/refinements") != null) {
            return ok(refinements());
        }
        if (match(m, path, "GET", "/api/catalog-search-service/v0/*/products/sayt") != null) {
            return ok(suggestions(q.getOrDefault("query", "")));
        }
        if ((a = match(m, path, "POST", "/bff/shop/*/*")) != null && a[1].matches("gatewayDetails|categoryDetails")) {
            return contentTiles(base, body.path(a[1].equals("gatewayDetails") ? "gatewaySlug" : "categorySlug").asText());
        }
        if (match(m, path, "POST", "/visenze/v1/product/multisearch") != null) {
            return imageSearch(ex, base, q);
        }
        if ((a = match(m, path, "GET", "/bff/size-guides/*/*")) != null) {
            return sizeGuide(a[1]);
        }
        return error(404, "NOT_FOUND", m + " " + path);
    }

    // ------------------------------------------------------------------------------------------
    // Tokens, accounts and profiles
    // ------------------------------------------------------------------------------------------

    /**
     * POST/PUT token/v0/{site}/auth: an empty body gets a new guest token, {reauthToken} renews the
     * token it belongs to, {username, password} signs an account in.
     */
    private Reply auth(JsonNode b) {
        if (b.has("username")) {
            Account account = accounts.get(b.get("username").asText().toLowerCase());
            if (account == null || account.password == null || !account.password.equals(b.path("password").asText())) {
                return error(401, "UNAUTHORIZED", "Email or password is incorrect");
            }
            return ok(issue(account.profile.path("id").asText(), email(account)));
        }
        if (b.has("reauthToken")) {
            Session old = reauths.remove(b.get("reauthToken").asText());
            if (old == null || old.reauthExpires < System.currentTimeMillis()) {
                return error(401, "UNAUTHORIZED", "Unknown or expired reauth token");
            }
            sessions.remove(old.token);
            return ok(issue(old.id, old.email));
        }
        return ok(issue(UUID.randomUUID().toString(), null));
    }

    private ObjectNode issue(String id, String email) {
        JsonNode t = data.path("tokens");
        Session s = new Session();
        s.token = UUID.randomUUID().toString();
        s.reauth = UUID.randomUUID().toString();
        s.id = id;
        s.email = email;
        s.expires = System.currentTimeMillis() + t.path("expiresIn").asLong() * 1000;
        s.reauthExpires = System.currentTimeMillis() + t.path("reauthExpiresIn").asLong() * 1000;
        sessions.put(s.token, s);
        reauths.put(s.reauth, s);
        ObjectNode token = MAPPER.createObjectNode().put("authToken", s.token).put("expiresIn", t.path("expiresIn").asLong())
                .put("reauthToken", s.reauth).put("reauthExpiresIn", t.path("reauthExpiresIn").asLong())
                .put("scope", email == null ? "GUEST" : "AUTHORIZED").put("tracer", id)
                .put("geoRegion", t.path("geoRegion").asText()).put("dataCenterId", t.path("dataCenterId").asText());
        token.set("edgescape", t.path("edgescape"));
        return token;
    }

    /**
     * Stands in for the email/SMS delivery of one-time codes: the code goes to the outbox (and the
     * console). Sign-in codes (token/v0/{site}/otp) go to a known account's email or phone; account
     * creation codes (profiles/verifications) go to the new phone number.
     */
    private Reply sendCode(JsonNode b, boolean signIn) {
        String email = b.path("emailAddress").asText(null), phone = b.path("phoneNumber").asText(null);
        String destination = phone, owner = null;
        if (signIn) {
            Account account = email != null ? accounts.get(email.toLowerCase()) : accounts.values().stream()
                    .filter(acc -> phone.equals(acc.profile.path("phone").path("number").asText())).findFirst().orElse(null);
            if (account == null) {
                return error(404, "NOT_FOUND", "No account for " + (email != null ? email : phone));
            }
            owner = email(account);
            destination = "PHONE".equals(b.path("otpDestination").asText()) ? account.profile.path("phone").path("number").asText(null) : owner;
            if (destination == null) {
                return error(412, "INVALID_ACCOUNT_STATE", "No mobile number to send a code to: sign in with the password");
            }
        } else if (email != null && accounts.containsKey(email.toLowerCase())) {
            return error(409, "CONFLICT", "An account already exists for " + email);
        }
        String reference = UUID.randomUUID().toString(), code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(reference, new String[]{destination, code, owner});
        outbox.put(destination, code);
        System.out.println("Shop stand-in: one-time code " + code + " sent to " + destination);
        return ok(MAPPER.createObjectNode().put("referenceId", reference));
    }

    /** POST token/v0/{site}/otp/auth {referenceId, otp}: signs in the account the code was sent for. */
    private Reply codeAuth(JsonNode b) {
        String[] pending = codes.get(b.path("referenceId").asText());
        if (pending == null || pending[2] == null || !pending[1].equals(b.path("otp").asText())) {
            return error(401, "INVALID_OTP", "The code is not valid");
        }
        codes.remove(b.path("referenceId").asText());
        Account account = accounts.get(pending[2]);
        return ok(issue(account.profile.path("id").asText(), pending[2]));
    }

    /**
     * POST profile/v0/{site}/profiles {emailAddress, password, confirmPassword, gender, dateOfBirth}, or
     * profile/v1 {emailAddress, gender, referenceId, phoneNumber, otp} checked against the code sent to
     * that phone (the code then signs the new account in).
     */
    private Reply createAccount(JsonNode b, boolean withCode) {
        String email = b.path("emailAddress").asText("").toLowerCase();
        String password = withCode ? null : b.path("password").asText("");
        String[] pending = withCode ? codes.get(b.path("referenceId").asText()) : null;
        if (withCode && (pending == null || !pending[1].equals(b.path("otp").asText()) || !pending[0].equals(b.path("phoneNumber").asText()))) {
            return error(401, "INVALID_OTP", "The code is not valid");
        }
        if (email.indexOf('@') < 1 || (!withCode && (password.isEmpty() || !password.equals(b.path("confirmPassword").asText())))) {
            return error(400, "VALIDATION_ERROR", "Email or password is not valid");
        }
        if (accounts.containsKey(email)) {
            return error(409, "CONFLICT", "An account already exists for " + email);
        }
        String id = UUID.randomUUID().toString();
        ObjectNode profile = MAPPER.createObjectNode().put("id", id).put("profileId", id).put("emailAddress", email)
                .put("gender", b.path("gender").asText(null)).put("guest", false);
        if (b.has("dateOfBirth")) {
            profile.set("dateOfBirth", b.get("dateOfBirth"));
        }
        if (withCode) {
            profile.putObject("phone").put("number", pending[0]).put("type", "MOBILE");
            pending[2] = email;
        }
        addAccount(profile, password);
        return new Reply(201, profile);
    }

    private void addAccount(ObjectNode profile, String password) {
        Account account = new Account();
        account.profile = profile;
        account.password = password;
        account.preferences = MAPPER.createObjectNode().put("profileId", profile.path("id").asText());
        accounts.put(email(account), account);
    }

    private static String email(Account account) {
        return account.profile.path("emailAddress").asText().toLowerCase();
    }

    /** profile/{v}/{site}/me...: the signed-in account of the X-Urbn-Auth-Token, else 401. */
    private Reply me(HttpExchange ex, String method, String rest, JsonNode b) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        switch (method + " " + rest) {
            case "GET ":
                return ok(account.profile);
            case "GET /preferences":
                return ok(account.preferences);
            case "POST /preferences":
                account.preferences = ((ObjectNode) b).put("profileId", account.profile.path("id").asText());
                return ok(account.preferences);
            case "PATCH /preferences":
                if (b.isArray()) {
                    patch(account.preferences, b);
                } else {
                    account.preferences.setAll((ObjectNode) b);
                }
                return ok(account.preferences);
        }
        if (method.equals("PUT") && rest.startsWith("/preferences/")) {
            account.preferences.set(rest.substring(13), b);
            return ok(account.preferences);
        }
        return mine(account, method, rest, ex.getRequestURI().getRawQuery(), b);
    }

    // ------------------------------------------------------------------------------------------
    // Configuration, Contentful and navigation
    // ------------------------------------------------------------------------------------------

    /** configuration/v0/uo/configuration/{countryCode}: the country and the site group of its default site. */
    private Reply configuration(String countryCode) {
        JsonNode country = country(countryCode.toUpperCase());
        for (JsonNode group : data.path("siteGroups")) {
            for (JsonNode site : group.path("sites")) {
                if (country != null && site.path("siteId").asText().equals(country.path("defaultSiteId").asText())) {
                    ObjectNode config = MAPPER.createObjectNode().put("siteId", site.path("siteId").asText());
                    config.set("country_config", country);
                    config.set("site_group_config", expandSites(group.deepCopy()));
                    return ok(config);
                }
            }
        }
        return error(404, "NOT_FOUND", "No site for country " + countryCode);
    }

    /** Sites name their countries by code in the data; the answer carries the country objects. */
    private JsonNode expandSites(ObjectNode group) {
        for (JsonNode site : group.path("sites")) {
            ArrayNode countries = MAPPER.createArrayNode();
            site.path("countries").forEach(code -> countries.add(country(code.asText())));
            ((ObjectNode) site).set("countries", countries);
            ((ObjectNode) site).set("defaultCountry", country(site.path("defaultCountry").asText()));
        }
        return group;
    }

    private JsonNode country(String code) {
        for (JsonNode c : data.path("countries")) {
            if (c.path("countryCode").asText().equals(code)) {
                return c;
            }
        }
        return null;
    }

    private JsonNode site(String siteId) {
        for (JsonNode group : data.path("siteGroups")) {
            for (JsonNode site : group.path("sites")) {
                if (site.path("siteId").asText().equals(siteId)) {
                    return site;
                }
            }
        }
        return null;
    }

    /**
     * content/v1/{site}/entries: the entries matching every sys.*, fields.* and content_type
     * parameter (other parameters such as include or targeting ones do not filter).
     */
    private JsonNode entries(Map<String, String> q) {
        // Contentful's delivery API pages its answer by skip and limit (100 entries unless limit
        // says otherwise), resolves linked entries and assets into an includes section, and reads
        // key suffixes such as [in], [ne] or [exists] as operators. Here every match comes back at
        // once, with only total and items. A suffixed key is taken as part of the field path,
        // which finds nothing and reads as an empty text, so the entry matches only when the
        // parameter's value is empty.
        ArrayNode items = MAPPER.createArrayNode();
        for (JsonNode entry : data.path("contentful")) {
            boolean matches = true;
            for (Map.Entry<String, String> p : q.entrySet()) {
                String k = p.getKey();
                JsonNode v = k.equals("content_type") ? entry.at("/sys/contentType")
                        : k.startsWith("sys.") ? entry.at("/sys/" + k.substring(4))
                        : k.startsWith("fields.") ? entry.at("/" + k.substring(7).replace('.', '/')) : null;
                matches &= v == null || p.getValue().equals(v.asText());
            }
            if (matches) {
                items.add(entry);
            }
        }
        ObjectNode result = MAPPER.createObjectNode().put("total", items.size());
        result.set("items", items);
        return result;
    }

    /** catalog/v0/{site}/navigation, each item given its parentSlug and ancestorSlugs. */
    private JsonNode navigation() {
        ObjectNode navigation = data.path("navigation").deepCopy();
        link(navigation.path("navigationItems"), null, new ArrayList<>());
        return navigation;
    }

    private void link(JsonNode items, String parent, List<String> ancestors) {
        for (JsonNode item : items) {
            String slug = item.path("slug").asText();
            if (parent != null) {
                ((ObjectNode) item).put("parentSlug", parent);
            }
            ancestors.forEach(((ObjectNode) item).putArray("ancestorSlugs")::add);
            List<String> next = new ArrayList<>(ancestors);
            next.add(slug);
            link(item.path("navigationItems"), slug, next);
        }
    }

    /** A navigation slug with the slugs of everything under it (an unknown slug stands for itself). */
    private Set<String> categories(String slug) {
        Set<String> slugs = new HashSet<>(Set.of(slug.toLowerCase()));
        collectUnder(data.path("navigation").path("navigationItems"), slugs, false);
        return slugs;
    }

    private void collectUnder(JsonNode items, Set<String> slugs, boolean inside) {
        for (JsonNode item : items) {
            boolean here = inside || slugs.contains(item.path("slug").asText().toLowerCase());
            if (here) {
                slugs.add(item.path("slug").asText().toLowerCase());
            }
            collectUnder(item.path("navigationItems"), slugs, here);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Catalogue
    // ------------------------------------------------------------------------------------------

    /**
     * catalog-search-service/v0/{site}/products/searches {query} and tiles/{slug}: the products whose
     * text holds every query word (or that sit under the navigation slug), narrowed by the refinements
     * (OR within a navigation name, AND across names), sorted by {sort: {field, order}} or by
     * relevance, and paged by skip/pageSize; with facet counts for the matches.
     */
    private Reply search(String siteId, String base, JsonNode req, Set<String> categories) {
        searchConsents.add(req.path("customerConsent").asText(""));
        JsonNode site = site(siteId);
        if (site == null) {
            return error(404, "NOT_FOUND", "Unknown site " + siteId);
        }
        String query = categories == null ? req.path("query").asText("") : "";
        List<String> words = Arrays.stream(query.toLowerCase().split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).toList();
        Map<String, List<JsonNode>> refinements = new LinkedHashMap<>();
        req.path("refinements").forEach(r -> refinements.computeIfAbsent(r.path("navigationName").asText(), k -> new ArrayList<>()).add(r));
        List<ObjectNode> records = new ArrayList<>();
        for (JsonNode p : data.path("products")) {
            String name = p.path("name").asText().toLowerCase();
            String text = String.join(" ", name, p.path("brand").asText(), p.path("description").asText(), p.path("categories").toString(),
                    p.path("colors").findValuesAsText("name").toString(), p.path("colors").findValuesAsText("family").toString()).toLowerCase();
            if (categories != null && !in(p, categories) || !words.stream().allMatch(text::contains)) {
                continue;
            }
            ObjectNode tile = record(p, site, base);
            if (refinements.values().stream().allMatch(group -> group.stream().anyMatch(r -> refines(tile, r)))) {
                ObjectNode record = MAPPER.createObjectNode().put("_id", tile.path("productId").asText())
                        .put("_score", words.stream().mapToInt(w -> name.contains(w) ? 2 : 1).sum()).put("collection", "products");
                record.putObject("allMeta").put("title", p.path("name").asText()).set("tile", tile);
                records.add(record);
            }
        }
        JsonNode sort = req.path("sort");
        boolean descending = "Descending".equalsIgnoreCase(sort.path("order").asText());
        records.sort(sort.has("field")
                ? (x, y) -> compare(first(x.at("/allMeta/tile"), sort.path("field").asText()), first(y.at("/allMeta/tile"), sort.path("field").asText()), descending)
                : Comparator.comparingInt(r -> -r.path("_score").asInt()));

        ObjectNode result = MAPPER.createObjectNode().put("id", UUID.randomUUID().toString()).put("totalRecordCount", records.size())
                .put("originalQuery", query).put("query", query);
        int skip = req.path("skip").asInt(0), size = req.path("pageSize").asInt(24);
        ArrayNode page = result.putArray("records");
        records.stream().skip(skip).limit(size).forEach(page::add);
        ArrayNode available = result.putArray("availableNavigation");
        for (JsonNode facet : data.path("facets")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            records.forEach(r -> new HashSet<>(values(r.at("/allMeta/tile"), facet.path("name").asText()).stream().map(JsonNode::asText).toList())
                    .forEach(v -> counts.merge(v, 1, Integer::sum)));
            ObjectNode navigation = available.addObject().put("name", facet.path("name").asText()).put("displayName", facet.path("displayName").asText())
                    .put("or", true).put("range", false).put("moreRefinements", false);
            ArrayNode values = navigation.putArray("refinements");
            counts.forEach((v, n) -> values.addObject().put("type", "Value").put("navigationName", facet.path("name").asText()).put("value", v).put("count", n));
        }
        ArrayNode selected = result.putArray("selectedNavigation");
        refinements.forEach((name, group) -> selected.addObject().put("name", name).putArray("refinements").addAll(group));
        return ok(result);
    }

    private static Stream<JsonNode> stream(JsonNode array) {
        return StreamSupport.stream(array.spliterator(), false);
    }

    /** A refinement matches when one of the record's values at its navigationName equals its value or lies in [low, high]. */
    private static boolean refines(JsonNode tile, JsonNode r) {
        return values(tile, r.path("navigationName").asText()).stream().anyMatch(v -> r.has("low") || r.has("high")
                ? v.asDouble() >= r.path("low").asDouble(Double.NEGATIVE_INFINITY) && v.asDouble() <= r.path("high").asDouble(Double.POSITIVE_INFINITY)
                : v.asText().equalsIgnoreCase(r.path("value").asText()));
    }

    /** Values at a search field path: tile.* (the record), skus.* (its SKUs), visualVariants.colorwayNames. */
    private static List<JsonNode> values(JsonNode tile, String path) {
        String p = path.startsWith("tile.") ? path.substring(5)
                : path.startsWith("skus.") ? "skuInfo.includedSkus." + path.substring(5)
                : path.equals("visualVariants.colorwayNames") ? "product.facets.colors.colorways.name" : path;
        List<JsonNode> out = new ArrayList<>();
        collect(tile, p.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonNode node, String[] path, int i, List<JsonNode> out) {
        if (node.isArray()) {
            node.forEach(n -> collect(n, path, i, out));
        } else if (i == path.length) {
            if (!node.isMissingNode() && !node.isNull()) {
                out.add(node);
            }
        } else {
            collect(node.path(path[i]), path, i + 1, out);
        }
    }

    private static JsonNode first(JsonNode tile, String path) {
        List<JsonNode> values = values(tile, path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Numbers by value, text by case-insensitive order, missing values last either way. */
    private static int compare(JsonNode a, JsonNode b, boolean descending) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? 1 : -1;
        }
        int c = a.isNumber() && b.isNumber() ? Double.compare(a.asDouble(), b.asDouble()) : a.asText().compareToIgnoreCase(b.asText());
        return descending ? -c : c;
    }

    private static boolean in(JsonNode product, Set<String> categories) {
        return stream(product.path("categories")).anyMatch(c -> categories.contains(c.asText()));
    }

    private static boolean inStock(JsonNode product) {
        return stream(product.path("colors")).flatMap(c -> stream(c.path("stock"))).mapToInt(JsonNode::asInt).sum() > 0;
    }

    /**
     * catalog/v0/{site}/products (and pools/{pool}/products): the products named by product-id,
     * productId, style-number, slug, sku or igtin (comma-separated lists), in the order asked.
     */
    private Reply products(String siteId, String base, Map<String, String> q) {
        JsonNode site = site(siteId);
        if (site == null) {
            return error(404, "NOT_FOUND", "Unknown site " + siteId);
        }
        ArrayNode out = MAPPER.createArrayNode();
        for (String key : List.of("product-id", "productId", "style-number", "slug", "sku", "igtin")) {
            for (String wanted : q.getOrDefault(key, "").split(",")) {
                for (JsonNode p : data.path("products")) {
                    ObjectNode record = record(p, site, base);
                    List<String> found = switch (key) {
                        case "style-number" -> List.of(record.path("styleNumber").asText());
                        case "slug" -> List.of(record.path("productSlug").asText());
                        case "sku" -> record.path("skuInfo").path("includedSkus").findValuesAsText("skuId");
                        case "igtin" -> record.path("skuInfo").path("includedSkus").findValuesAsText("gtinNumber");
                        default -> List.of(record.path("productId").asText());
                    };
                    if (found.contains(wanted.trim())) {
                        out.add(productPage(record, p, site, q));
                    }
                }
            }
        }
        return ok(out);
    }

    /**
     * One catalogue product in the catalogue service's shape (read by the Jackson, Moshi and
     * kotlinx product models): colours are the primary slice, sizes the secondary one, and each
     * colour/size pair is a SKU with its stock from the data. Images are named
     * {style}_{colour}_{b|d|e}; the face-out colour is the first one in stock.
     */
    private ObjectNode record(JsonNode p, JsonNode site, String base) {
        String style = p.path("style").asText(), id = "PV-" + style, slug = p.path("slug").asText(), name = p.path("name").asText();
        String pool = site.path("defaultInventoryPool").asText(), currency = site.at("/transactionalCurrencies/0/currencyCode").asText();
        double list = p.path("price").asDouble(), sale = p.path("sale").asDouble(list);
        String markdown = sale < list ? "TEMPORARY" : "NONE";
        JsonNode sizes = p.path("sizes");
        ArrayNode colorItems = MAPPER.createArrayNode(), facetColors = MAPPER.createArrayNode(), allSkus = MAPPER.createArrayNode();
        ArrayNode[] sizeSkus = new ArrayNode[sizes.size()];
        Arrays.setAll(sizeSkus, i -> MAPPER.createArrayNode());
        int total = 0;
        String faceOut = null;
        for (JsonNode c : p.path("colors")) {
            String code = c.path("code").asText(), sliceId = id + "-" + code;
            ArrayNode colorways = MAPPER.createArrayNode();
            colorways.addObject().put("name", c.path("family").asText(c.path("name").asText())).put("colorMappingAlias", c.path("family").asText(c.path("name").asText()))
                    .put("hexColor", c.path("hex").asText());
            ObjectNode item = colorItems.addObject().put("id", sliceId).put("sliceId", sliceId).put("code", code).put("displayName", c.path("name").asText())
                    .put("hexColor", c.path("hex").asText()).put("swatchUrl", base + "/images/" + style + "_" + code + "_s").put("hasVideo", false);
            item.set("colorways", colorways);
            item.putArray("images").add("b").add("d").add("e");
            ArrayNode skus = item.putArray("includedSkus"), includedSizes = item.putArray("includedSizes");
            int colorStock = 0;
            for (int i = 0; i < sizes.size(); i++) {
                String size = sizes.get(i).asText();
                int stock = c.path("stock").path(i).asInt();
                ObjectNode sku = MAPPER.createObjectNode().put("skuId", style + code + String.format("%02d", i + 1)).put("productId", id)
                        .put("displayName", name).put("siteId", site.path("siteId").asText()).put("pool", pool).put("currencyCode", currency)
                        .put("sizeId", size).put("size", size).put("colorId", code).put("color", c.path("name").asText())
                        .put("listPrice", list).put("salePrice", sale).put("markdownState", markdown).put("markdownFlag", sale < list)
                        .put("stockLevel", stock).put("isAvailable", stock > 0).put("availableStatus", stock > 0 ? 1000 : 1111)
                        .put("backorder", 0).put("backInStockNotificationEligible", stock == 0).put("isDropShip", false);
                sku.put("gtinNumber", "0" + sku.path("skuId").asText());
                sku.putObject("pools").putObject(pool).put("retailStockLevel", stock).put("stsStockLevel", 0).put("ispuStockLevel", 0);
                skus.add(sku);
                allSkus.add(sku);
                sizeSkus[i].add(sku);
                includedSizes.addObject().put("id", size).put("displayName", size).put("sliceId", sliceId);
                colorStock += stock;
            }
            item.put("stockLevel", colorStock);
            total += colorStock;
            faceOut = faceOut == null && colorStock > 0 ? code : faceOut;
            ObjectNode facet = facetColors.addObject().put("colorId", code).put("faceOutImage", style + "_" + code + "_b").put("faceoutImage", style + "_" + code + "_b");
            facet.set("colorways", colorways);
        }
        faceOut = faceOut != null ? faceOut : p.at("/colors/0/code").asText();
        ArrayNode sizeItems = MAPPER.createArrayNode();
        // The secondary slice lists size types; the sizes are the included sizes of the one type
        // (code "", as the SKUs carry no size type) that every SKU belongs to.
        ObjectNode sizeType = sizeItems.addObject().put("id", "regular").put("code", "").put("displayName", "Regular");
        sizeType.set("includedSkus", allSkus);
        for (int i = 0; i < sizes.size(); i++) {
            ObjectNode item = sizeType.withArray("includedSizes").addObject().put("id", sizes.get(i).asText()).put("code", sizes.get(i).asText()).put("displayName", sizes.get(i).asText())
                    .put("stockLevel", stream(sizeSkus[i]).mapToInt(s -> s.path("stockLevel").asInt()).sum());
            item.set("includedSkus", sizeSkus[i]);
        }

        ObjectNode product = MAPPER.createObjectNode().put("productId", id).put("productSlug", slug).put("styleNumber", style)
                .put("displayName", name).put("brand", p.path("brand").asText()).put("description", p.path("description").asText())
                .put("longDescription", p.path("description").asText()).put("defaultColorCode", faceOut).put("defaultImage", style + "_" + faceOut + "_b")
                .put("parentCategoryId", p.at("/categories/0").asText()).put("displaySoldOut", true).put("isAvailable", total > 0)
                .put("isGiftCard", false).put("isEgiftCard", false).put("isMarketPlace", p.has("seller")).put("isPetite", false).put("isVintage", false)
                .put("webExclusive", false).put("newestColorDate", p.path("added").asLong());
        if (p.has("sizeGuide")) {
            product.put("sizeGuide", p.path("sizeGuide").asText());
        }
        if (p.has("seller")) {
            product.putObject("sellerInfo").put("shopName", p.path("seller").asText()).put("currency", currency);
        }
        product.set("categoryIds", p.path("categories"));
        product.set("navigationItemSlugs", p.path("categories"));
        product.putObject("facets").set("colors", facetColors);
        ArrayNode badges = product.putArray("badges");
        if (p.path("rating").asDouble() >= 4.5 && p.path("reviews").asInt() >= 20) {
            badges.addObject().put("type", "TOP_RATED");
        }
        product.putArray("promotionLabels");
        product.putArray("familyProducts");
        product.putObject("analytics").putObject("weekly").put("quantitySold", p.path("sold").asInt());

        ObjectNode skuInfo = MAPPER.createObjectNode().put("listPriceLow", list).put("listPriceHigh", list).put("salePriceLow", sale)
                .put("salePriceHigh", sale).put("totalStockLevel", total).put("hasAvailableSku", total > 0).put("markdownState", markdown)
                .put("hasMarkdown", sale < list).put("allSkusMarkedDown", sale < list).put("displayListPrice", true)
                .put("allSkusCollectionPointEligible", false);
        skuInfo.putObject("primarySlice").put("name", "color").put("displayLabel", "Color").set("sliceItems", colorItems);
        skuInfo.putObject("secondarySlice").put("name", "size").put("displayLabel", "Size").set("sliceItems", sizeItems);
        skuInfo.set("includedSkus", allSkus);
        skuInfo.putArray("unavailableSkus");

        ObjectNode record = MAPPER.createObjectNode().put("id", id).put("productId", id).put("productSlug", slug).put("styleNumber", style)
                .put("siteId", site.path("siteId").asText()).put("pool", pool).put("currencyCode", currency).put("recordType", "PRODUCT")
                .put("faceOutColorCode", faceOut).put("faceOutImage", style + "_" + faceOut + "_b");
        record.putObject("reviews").put("count", p.path("reviews").asInt()).put("averageFit", 0).put("averageRating", p.path("rating").asDouble());
        record.putObject("social").put("likes", p.path("likes").asInt());
        record.putArray("links").addObject().put("locale", site.at("/languages/0/locale").asText()).put("productSlug", slug);
        record.set("product", product);
        record.set("skuInfo", skuInfo);
        return record;
    }

    /**
     * BFF shop/{v}/shopData: the shop-home tiles of the data, image names made into this server's
     * image URLs; product trays keep the products that are in stock and are left out when none is.
     */
    private JsonNode shopHome(String base) {
        ObjectNode subBrand = data.path("shopHome").deepCopy();
        subBrand.set("tiles", tiles(subBrand.path("tiles"), base));
        ObjectNode result = MAPPER.createObjectNode();
        result.putArray("subBrands").add(subBrand);
        return result;
    }

    /** Content tiles with this server's image URLs; product trays keep their products in stock and are left out when none is. */
    private ArrayNode tiles(JsonNode content, String base) {
        ArrayNode tiles = MAPPER.createArrayNode();
        for (JsonNode tile : content.deepCopy()) {
            JsonNode info = tile.path("productInfo");
            if (info.has("productIds")) {
                ArrayNode ids = MAPPER.createArrayNode();
                info.get("productIds").forEach(id -> stream(data.path("products"))
                        .filter(p -> ("PV-" + p.path("style").asText()).equals(id.asText()) && inStock(p)).findFirst().ifPresent(p -> ids.add(id)));
                ((ObjectNode) info).set("productIds", ids);
            }
            Set<String> categories = info.has("categorySlug") ? categories(info.get("categorySlug").asText()) : null;
            boolean empty = info.has("productIds") ? info.get("productIds").isEmpty()
                    : categories != null && stream(data.path("products")).noneMatch(p -> in(p, categories) && inStock(p));
            if (!empty) {
                tiles.add(imageUrls(tile, base));
            }
        }
        return tiles;
    }

    private static JsonNode imageUrls(JsonNode node, String base) {
        node.properties().forEach(f -> {
            if (f.getKey().equals("image") && f.getValue().isTextual() && !f.getValue().asText().startsWith("http")) {
                f.setValue(MAPPER.getNodeFactory().textNode(base + "/images/" + f.getValue().asText()));
            }
        });
        node.forEach(child -> imageUrls(child, base));
        return node;
    }

    // ------------------------------------------------------------------------------------------
    // Images
    // ------------------------------------------------------------------------------------------

    /** A plain PNG: a product image ({style}_{colour}_...) in that colour's hex, any other name in a colour drawn from it. */
    private byte[] image(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        String[] parts = name.split("_");
        for (JsonNode p : data.path("products")) {
            for (JsonNode c : p.path("colors")) {
                if (parts.length > 1 && parts[0].equals(p.path("style").asText()) && parts[1].equals(c.path("code").asText())) {
                    rgb = Integer.parseInt(c.path("hex").asText().substring(1), 16);
                }
            }
        }
        return png(300, 400, rgb);
    }

    private static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] bytes) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(bytes);
        d.writeInt(bytes.length);
        d.writeBytes(type);
        d.write(bytes);
        d.writeInt((int) crc.getValue());
    }

    // ------------------------------------------------------------------------------------------
    // Orders, memberships and rewards
    // ------------------------------------------------------------------------------------------

    /** An order of the data as the order service gives it: placedMinutesAgo (before the start) becomes orderDate in seconds. */
    private static JsonNode placed(JsonNode o) {
        ObjectNode order = o.deepCopy();
        order.put("orderDate", System.currentTimeMillis() / 1000 - order.remove("placedMinutesAgo").asLong() * 60);
        return order;
    }

    /**
     * profile/v0/{site}/me/order/history?startDate&endDate&maxOrderCount&lastOrderKey: a page of the
     * account's orders placed in that range (yyyy-MM-dd, the end day included), newest first, each
     * with its items, after the order keyed lastOrderKey ("null" for the first page); and
     * me/orders/{id}/cancellation {reasonCode, orderLines [{lineKey}]}: those not shipped lines that
     * may still be cancelled are cancelled, the order too once all its lines are, and its cancelCode
     * becomes N once no line may be; me/addresses and me/subscriptions/loyalty: the account's
     * addresses and rewards membership.
     */
    private Reply mine(Account account, String method, String rest, String rawQuery, JsonNode b) {
        String[] a;
        if (rest.startsWith("/loyalty/") || match(method, rest, "POST", "/subscriptions/loyalty") != null) {
            return loyalty(account, method, rest, b);
        }
        if (match(method, rest, "GET", "/addresses") != null) {
            return ok(account.addresses);
        }
        if (match(method, rest, "GET", "/subscriptions/loyalty") != null) {
            return account.loyalty == null ? error(404, "NOT_FOUND", "Not a rewards member") : ok(account.loyalty);
        }
        if (match(method, rest, "GET", "/order/history") != null) {
            Map<String, String> q = query(rawQuery);
            long from = LocalDate.parse(q.get("startDate")).toEpochDay() * 86400;
            long to = (LocalDate.parse(q.get("endDate")).toEpochDay() + 1) * 86400;
            List<JsonNode> range = stream(account.orders).filter(o -> o.path("orderDate").asLong() >= from && o.path("orderDate").asLong() < to)
                    .sorted(Comparator.comparingLong(o -> -o.path("orderDate").asLong())).toList();
            int start = 1 + range.stream().map(o -> o.path("key").asText()).toList().indexOf(q.get("lastOrderKey"));
            List<JsonNode> page = range.subList(start, Math.min(range.size(), start + Integer.parseInt(q.get("maxOrderCount"))));
            ArrayNode orders = MAPPER.createArrayNode();
            page.forEach(o -> {
                ObjectNode order = orders.addObject().put("id", o.path("id").asText()).put("status", o.path("status").asText())
                        .put("orderDate", o.path("orderDate").asLong());
                String prefix = stream(data.path("countries")).flatMap(c -> stream(c.path("transactionalCurrencies")))
                        .filter(c -> c.path("currencyCode").asText().equals(o.path("currencyCode").asText())).findFirst()
                        .map(c -> c.path("currencyPrefix").asText()).orElse("");
                order.putObject("priceInfo").put("currencySymbol", prefix).put("totalOrderAmt", String.format("%.2f", o.at("/priceInfo/total").asDouble()));
                ArrayNode items = order.putArray("items");
                items(o).forEach(i -> items.addObject().put("id", i.path("id").asText()).put("skuId", i.path("skuId").asText())
                        .put("productId", i.at("/catalogInfo/product/productId").asText())
                        .put("displayName", i.at("/catalogInfo/product/displayName").asText())
                        .put("faceOutImage", i.at("/catalogInfo/faceOutImage").asText()));
            });
            ObjectNode history = MAPPER.createObjectNode().put("totalOrdercount", orders.size())
                    .put("lastOrderKey", page.isEmpty() ? null : page.get(page.size() - 1).path("key").asText());
            history.set("orders", orders);
            return ok(history);
        }
        if ((a = match(method, rest, "POST", "/orders/*/cancellation")) != null) {
            String id = a[0];
            JsonNode order = stream(account.orders).filter(o -> o.path("id").asText().equals(id)).findFirst().orElse(null);
            if (order == null) {
                return error(404, "NOT_FOUND", "No order " + id);
            }
            Set<String> lines = new HashSet<>(b.path("orderLines").findValuesAsText("lineKey"));
            List<JsonNode> cancelable = items(order).filter(i -> lines.contains(i.path("orderLineKey").asText()) && i.path("cancelFlag").asBoolean()).toList();
            if (cancelable.size() != lines.size() || !b.hasNonNull("reasonCode")) {
                return error(400, "VALIDATION_ERROR", "These lines cannot be cancelled");
            }
            cancelable.forEach(i -> ((ObjectNode) i).put("statusNum", "9000").put("cancelFlag", "false"));
            if (items(order).allMatch(i -> i.path("statusNum").asText().equals("9000"))) {
                ((ObjectNode) order).put("status", "Cancelled");
            }
            if (items(order).noneMatch(i -> i.path("cancelFlag").asBoolean())) {
                ((ObjectNode) order).put("cancelCode", "N");
            }
            return ok(MAPPER.createObjectNode());
        }
        return accountJobs(account, method, rest, b);
    }

    /** order/v0/{site}/orders/{id}: one order of the signed-in account; a return page path becomes a link on this server. */
    private Reply order(HttpExchange ex, String id, String base) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        return stream(account.orders).filter(o -> o.path("id").asText().equals(id)).findFirst()
                .map(o -> ok(o.has("returnUrl") ? ((ObjectNode) o.deepCopy()).put("returnUrl", base + o.path("returnUrl").asText()) : o))
                .orElse(error(404, "NOT_FOUND", "No order " + id));
    }

    /** checkout/v0/{site}/memberships: the site's Delivery Pass membership and its price. */
    private Reply membership(String siteId) {
        JsonNode sku = site(siteId).at("/deliveryPassMembership/sku");
        if (sku.isMissingNode()) {
            return error(404, "NOT_FOUND", "No membership on " + siteId);
        }
        ObjectNode result = MAPPER.createObjectNode();
        String style = sku.path("styleNumber").asText();
        result.putObject("membership").put("skuId", style + "001").put("productId", sku.path("productId").asText()).put("styleNumber", style)
                .put("imageId", style + "_b").put("price", sku.path("price").asDouble()).put("currency", sku.path("currency").asText());
        return ok(result);
    }

    /**
     * checkout/v0/{site}/memberships/payments {successURL, errorURL, paymentGateway, addressId}: the
     * payment page for a billing address of the signed-in account; the stand-in's page (/pxp/...)
     * takes no payment.
     */
    private Reply membershipPayment(HttpExchange ex, String base, JsonNode b) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        if (stream(account.addresses).noneMatch(a -> a.path("id").asText().equals(b.path("addressId").asText()))) {
            return error(400, "VALIDATION_ERROR", "Unknown address " + b.path("addressId").asText());
        }
        String query = "success=" + URLEncoder.encode(b.path("successURL").asText(), StandardCharsets.UTF_8)
                + "&error=" + URLEncoder.encode(b.path("errorURL").asText(), StandardCharsets.UTF_8);
        return ok(MAPPER.createObjectNode().put("redirectUrl", base + "/pxp/pay/" + UUID.randomUUID() + "?" + query));
    }

    /** The live session of the request's X-Urbn-Auth-Token (a guest's or an account's), or null. */
    private Session session(HttpExchange ex) {
        Session s = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Urbn-Auth-Token")));
        return s == null || s.expires < System.currentTimeMillis() ? null : s;
    }

    /** The account of the request's X-Urbn-Auth-Token, or null. */
    private Account signedIn(HttpExchange ex) {
        Session s = session(ex);
        return s == null || s.email == null ? null : accounts.get(s.email);
    }

    /** The items of an order's shipments, shipped or not. */
    private static Stream<JsonNode> items(JsonNode order) {
        return order.findValues("items").stream().flatMap(ShopServer::stream);
    }

    // ------------------------------------------------------------------------------------------
    // Reviews
    // ------------------------------------------------------------------------------------------

    /**
     * review/v0/{site}/products/{productId}/reviews, in BazaarVoice's shape: the product's reviews of
     * the data that pass "filter" (rating:{n} or hasPhotos), ordered by "sort" ({SubmissionTime|Rating}:
     * {asc|desc}, newest first without one), then "offset" and "limit"; the statistics and the rating
     * filter's counts are of all the product's reviews. merchandise-class does not filter.
     */
    private JsonNode reviews(String productId, String base, Map<String, String> q) {
        List<JsonNode> all = stream(data.path("reviews")).filter(r -> ("PV-" + r.path("style").asText()).equals(productId)).toList();
        // Bazaarvoice ANDs repeated filter parameters and caps limit at 100. Here query() keeps
        // only the last value of a repeated parameter, so a single filter applies, and limit is
        // used as given.
        String filter = q.getOrDefault("filter", "");
        List<JsonNode> shown = new ArrayList<>(all.stream().filter(r -> filter.equals("hasPhotos") ? !r.path("photos").isEmpty()
                : !filter.startsWith("rating:") || filter.substring(7).equals(r.path("rating").asText())).toList());
        // Bazaarvoice takes several comma-separated sort fields. Here the text is split on colons
        // only: "Rating:desc,SubmissionTime:desc" gives sort[1] = "desc,SubmissionTime", which is
        // not exactly asc, so the reviews are sorted by rating alone, descending.
        String[] sort = q.getOrDefault("sort", "SubmissionTime:desc").split(":");
        Comparator<JsonNode> order = sort[0].equals("Rating") ? Comparator.comparingInt(r -> r.path("rating").asInt())
                : Comparator.comparing(r -> r.path("date").asText());
        shown.sort(sort.length > 1 && sort[1].equals("asc") ? order : order.reversed());
        int offset = Integer.parseInt(q.getOrDefault("offset", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "10"));

        ArrayNode results = MAPPER.createArrayNode();
        for (JsonNode r : shown.subList(Math.min(offset, shown.size()), Math.min(offset + limit, shown.size()))) {
            ObjectNode review = results.addObject().put("Id", productId + "-" + all.indexOf(r)).put("ProductId", productId)
                    .put("Rating", r.path("rating").asInt()).put("RatingRange", 5).put("Title", r.path("title").asText())
                    .put("ReviewText", r.path("text").asText()).put("UserNickname", r.path("author").asText())
                    .put("SubmissionTime", r.path("date").asText() + "T00:00:00.000+00:00").put("IsSyndicated", false);
            review.putObject("Author").put("UserNickname", r.path("author").asText());
            review.putObject("ContextDataValues");
            review.putObject("SecondaryRatings");
            review.putObject("AdditionalFields");
            ArrayNode photos = review.putArray("Photos");
            for (JsonNode name : r.path("photos")) {
                ObjectNode sizes = photos.addObject().putObject("Sizes");
                sizes.putObject("normal").put("Id", "normal").put("Url", base + "/images/" + name.asText());
                sizes.putObject("large").put("Id", "large").put("Url", base + "/images/" + name.asText());
            }
        }

        ObjectNode stats = MAPPER.createObjectNode().put("TotalReviewCount", all.size()).put("OverallRatingRange", 5)
                .put("AverageOverallRating", all.isEmpty() ? null : all.stream().mapToInt(r -> r.path("rating").asInt()).average().getAsDouble());
        ArrayNode distribution = stats.putArray("RatingDistribution");
        ObjectNode ratingFilter = MAPPER.createObjectNode().put("Value", "rating");
        for (int stars = 5; stars >= 1; stars--) {
            String value = String.valueOf(stars);
            long count = all.stream().filter(r -> r.path("rating").asText().equals(value)).count();
            if (count > 0) {
                distribution.addObject().put("RatingValue", stars).put("Count", count);
                ratingFilter.withArray("Options").addObject().put("Value", value).put("Count", count);
            }
        }
        ObjectNode product = MAPPER.createObjectNode().put("Id", productId).put("TotalReviewCount", all.size());
        product.set("ReviewStatistics", stats);

        ObjectNode result = MAPPER.createObjectNode().put("Limit", limit).put("Offset", offset).put("TotalResults", shown.size())
                .put("HasErrors", false);
        result.set("Results", results);
        // Bazaarvoice adds Includes and ReviewStatistics only when the request asks for them
        // (Include=Products, Stats=Reviews). Here both come with every answer, whatever those
        // parameters say.
        ObjectNode includes = result.putObject("Includes");
        includes.putObject("Products").set(productId, product);
        includes.putArray("ProductsOrder").add(productId);
        result.set("Product", product);
        result.putArray("Filters").add(ratingFilter);
        result.putArray("Errors");
        return result;
    }

    // ------------------------------------------------------------------------------------------
    // Cart
    // ------------------------------------------------------------------------------------------

    /** The cart of each guest or account (by the id its tokens carry): {id, items: [{id, skuId, sliceId, quantity, price}]}. */
    private final Map<String, ObjectNode> carts = new ConcurrentHashMap<>();

    /**
     * POST checkout/v0/{site}/carts/items {skuId, productId, poolId, quantity, cartType}: adds a line
     * for the SKU when its stock covers what the cart then holds of it, else MISSING_RESOURCE_ERROR
     * (the app's out-of-stock code); 201 with the cart's ids.
     */
    private Reply addToCart(HttpExchange ex, String siteId, String base, JsonNode b) {
        ObjectNode cart = cart(ex);
        if (cart == null) {
            return error(401, "UNAUTHORIZED", "Unknown or expired token");
        }
        JsonNode site = site(siteId);
        if (site == null) {
            return error(404, "NOT_FOUND", "Unknown site " + siteId);
        }
        String skuId = b.path("skuId").asText();
        JsonNode sku = stream(data.path("products")).flatMap(p -> stream(record(p, site, base).at("/skuInfo/includedSkus")))
                .filter(k -> k.path("skuId").asText().equals(skuId)).findFirst().orElse(null);
        if (sku == null) {
            return error(404, "NOT_FOUND", "No SKU " + skuId);
        }
        ArrayNode items = (ArrayNode) cart.get("items");
        int quantity = b.path("quantity").asInt(1);
        synchronized (cart) {
            if (quantity + stream(items).filter(i -> i.path("skuId").asText().equals(skuId)).mapToInt(i -> i.path("quantity").asInt()).sum() > sku.path("stockLevel").asInt()) {
                return error(400, "MISSING_RESOURCE_ERROR", "Not enough stock of " + skuId);
            }
            items.addObject().put("id", UUID.randomUUID().toString()).put("skuId", skuId).put("sliceId", sku.path("productId").asText() + "-" + sku.path("colorId").asText())
                    .put("quantity", quantity).put("price", sku.path("salePrice").asDouble());
        }
        return new Reply(201, MAPPER.createObjectNode().put("dataCenterId", data.at("/tokens/dataCenterId").asText())
                .put("profileId", cart.path("profileId").asText()).put("cartId", cart.path("id").asText())
                .put("cartType", b.path("cartType").asText("TRANSACTIONAL").toUpperCase()));
    }

    /** checkout/v0/{site}/minicart: the cart's item count, the colour slices in it and its subtotal. */
    private Reply miniCart(HttpExchange ex) {
        ObjectNode cart = cart(ex);
        if (cart == null) {
            return error(401, "UNAUTHORIZED", "Unknown or expired token");
        }
        ObjectNode mini = MAPPER.createObjectNode();
        mini.putObject("meta").put("totalQuantity", stream(cart.get("items")).mapToInt(i -> i.path("quantity").asInt()).sum());
        stream(cart.get("items")).map(i -> i.path("sliceId").asText()).distinct().forEach(mini.putArray("primarySliceIds")::add);
        mini.putObject("priceInfo").put("discountableSubtotal", stream(cart.get("items")).mapToDouble(i -> i.path("quantity").asInt() * i.path("price").asDouble()).sum());
        return ok(mini);
    }

    /** The cart of the request's live X-Urbn-Auth-Token (a guest's or an account's), or null. */
    private ObjectNode cart(HttpExchange ex) {
        Session s = session(ex);
        if (s == null) {
            return null;
        }
        return carts.computeIfAbsent(s.id, id -> {
            ObjectNode cart = MAPPER.createObjectNode().put("id", UUID.randomUUID().toString()).put("profileId", id);
            cart.putArray("items");
            return cart;
        });
    }

    // ------------------------------------------------------------------------------------------
    // Likes
    // ------------------------------------------------------------------------------------------

    /**
     * likes/v0/{site}/me/likes/products?offset&limit: the signed-in account's liked styles as
     * catalogue products, the newest like first, with {count, totalCount}.
     */
    private Reply likedProducts(HttpExchange ex, String siteId, String base, Map<String, String> q) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        int offset = Integer.parseInt(q.getOrDefault("offset", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        ArrayNode products = MAPPER.createArrayNode();
        account.likes.stream().skip(offset).limit(limit).forEach(style -> stream(data.path("products"))
                .filter(p -> p.path("style").asText().equals(style)).findFirst().ifPresent(p -> products.add(record(p, site(siteId), base))));
        ObjectNode result = MAPPER.createObjectNode();
        result.putObject("meta").put("count", products.size()).put("totalCount", account.likes.size());
        result.set("products", products);
        return ok(result);
    }

    /** likes/v0/{site}/me/likes/styles: the signed-in account's liked styles, [{styleNumber}]. */
    private Reply likedStyles(HttpExchange ex) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        ArrayNode styles = MAPPER.createArrayNode();
        account.likes.forEach(style -> styles.addObject().put("styleNumber", style));
        return ok(styles);
    }

    /** POST (like) or DELETE (unlike) likes/v0/{site}/me/styles/{style}/likes of a catalogue style; 204, no body. */
    private Reply like(HttpExchange ex, String method, String style) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        if (stream(data.path("products")).noneMatch(p -> p.path("style").asText().equals(style))) {
            return error(404, "NOT_FOUND", "No style " + style);
        }
        account.likes.remove(style);
        if (method.equals("POST")) {
            account.likes.add(0, style);
        }
        return new Reply(204, new byte[0]);
    }

    // ------------------------------------------------------------------------------------------
    // Plumbing
    // ------------------------------------------------------------------------------------------

    /**
     * Matches a method list ("GET|POST") and a path pattern whose "*" is one segment and a final
     * "**" any rest (also none); returns the "*" segments, or null.
     */
    private static String[] match(String method, String path, String methods, String pattern) {
        if (!Arrays.asList(methods.split("\\|")).contains(method)) {
            return null;
        }
        String[] p = pattern.split("/"), s = path.replaceAll("/+$", "").split("/");
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("**")) {
                return captured.toArray(new String[0]);
            }
            if (i >= s.length || !(p[i].equals("*") || p[i].equals(s[i]))) {
                return null;
            }
            if (p[i].equals("*")) {
                captured.add(s[i]);
            }
        }
        return p.length == s.length ? captured.toArray(new String[0]) : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Reply ok(JsonNode body) {
        return new Reply(200, body);
    }

    /** The error body the app reads (UrbnExceptionResponse, token error codes): {code, message}. */
    private static Reply error(int status, String code, String message) {
        return new Reply(status, MAPPER.createObjectNode().put("code", code).put("message", message));
    }

    // ------------------------------------------------------------------------------------------
    // Account requests
    // ------------------------------------------------------------------------------------------

    /** Contact-us messages received, oldest first, each with the profile id of its sender. */
    private final List<JsonNode> messages = new CopyOnWriteArrayList<>();

    /**
     * POST profile/v0/{site}/contact-us {replyToEmail, subjectCode, subjectText, messageBody, name}
     * (an account delete request is one) from a live token: the message is kept; 204, no body.
     */
    private Reply contactUs(HttpExchange ex, JsonNode b) {
        Session s = session(ex);
        if (s == null) {
            return error(401, "UNAUTHORIZED", "Unknown or expired token");
        }
        if (b.path("replyToEmail").asText().indexOf('@') < 1 || b.path("subjectCode").asText().isEmpty()) {
            return error(400, "VALIDATION_ERROR", "A reply address and a subject are required");
        }
        messages.add(((ObjectNode) b).put("profileId", s.id));
        return new Reply(204, new byte[0]);
    }

    // ------------------------------------------------------------------------------------------
    // Stores and product codes
    // ------------------------------------------------------------------------------------------

    /**
     * misl/v1/stores/search: the stores within distance (miles) of lat/lng, with the storeNumber
     * (leading zeros aside), in the state, or in one of the comma-separated countries (a country's
     * code or its name in the data); every parameter given must hold. Other parameters (brandId,
     * urbn_key) do not filter.
     */
    private JsonNode stores(Map<String, String> q) {
        ArrayNode results = MAPPER.createArrayNode();
        for (JsonNode s : data.path("stores")) {
            JsonNode country = country(s.path("country").asText());
            boolean matches = !q.containsKey("lat") || miles(s.at("/loc/1").asDouble(), s.at("/loc/0").asDouble(),
                    Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))) <= Double.parseDouble(q.getOrDefault("distance", "200"));
            matches &= !q.containsKey("storeNumber") || q.get("storeNumber").replaceFirst("^0+", "").equals(s.path("storeNumber").asText());
            matches &= !q.containsKey("state") || q.get("state").equalsIgnoreCase(s.path("state").asText());
            matches &= !q.containsKey("country") || Arrays.stream(q.get("country").split(",")).anyMatch(c -> c.equalsIgnoreCase(s.path("country").asText())
                    || country != null && c.equalsIgnoreCase(country.path("name").asText()));
            if (matches) {
                results.add(s);
            }
        }
        ObjectNode result = MAPPER.createObjectNode().put("count", results.size());
        result.set("results", results);
        return result;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    // ------------------------------------------------------------------------------------------
    // Account jobs: profile edits, credentials, sign out, addresses and payment cards
    // ------------------------------------------------------------------------------------------

    /** What the app last kept in an account's preferences (the privacy opt-out among them), or null. */
    public JsonNode preferences(String email) {
        Account account = accounts.get(email.toLowerCase());
        return account == null ? null : account.preferences;
    }

    /** The PXP key pair: the app encrypts card numbers with its public half, the stand-in reads them with the private one. */
    private java.security.KeyPair pxp;

    /** The PXP public key as the app reads it: the PEM text, markers on lines of their own, Base64 encoded once more. */
    private synchronized String pxpPem() {
        try {
            if (pxp == null) {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                pxp = generator.generateKeyPair();
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String pem = "-----BEGIN PUBLIC KEY-----\n" + java.util.Base64.getEncoder().encodeToString(pxp.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----\n";
        return java.util.Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
    }

    /** POST profile/v0/{site}/credentials/password {username}: prints the recovery mail it would send (202 either way). */
    private Reply recoverPassword(JsonNode b) {
        Account account = accounts.get(b.path("username").asText().toLowerCase());
        if (account != null) {
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            outbox.put(email(account), code);
            System.out.println("Shop stand-in: password reset link with code " + code + " sent to " + email(account));
        }
        return new Reply(202, MAPPER.createObjectNode());
    }

    /**
     * The signed-in account's routes that mine() does not serve: PATCH me, me/verifications (a code to the
     * new email or phone number), me/credentials/{username,phonenumber,password}, client-sessions (sign out),
     * and writes of addresses and payment cards.
     */
    private Reply accountJobs(Account account, String method, String rest, JsonNode b) {
        String[] a = null;
        if (match(method, rest, "PATCH", "") != null) {
            patch(account.profile, b);
            return new Reply(204, new byte[0]);
        }
        if (match(method, rest, "POST", "/verifications") != null) {
            String destination = b.has("phoneNumber") ? b.path("phoneNumber").asText() : b.path("emailAddress").asText();
            if (b.has("emailAddress") && accounts.containsKey(destination.toLowerCase())) {
                return error(409, "CONFLICT", "An account already exists for " + destination);
            }
            String reference = UUID.randomUUID().toString(), code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            codes.put(reference, new String[]{destination, code, null});
            outbox.put(destination, code);
            System.out.println("Shop stand-in: one-time code " + code + " sent to " + destination);
            return ok(MAPPER.createObjectNode().put("referenceId", reference));
        }
        if (match(method, rest, "PUT", "/credentials/username") != null || match(method, rest, "POST|PUT", "/credentials/phonenumber") != null) {
            boolean phone = rest.endsWith("phonenumber");
            String value = phone ? b.path("phoneNumber").asText() : b.path("username").asText();
            String[] pending = codes.get(b.path("referenceId").asText());
            if (pending == null || !pending[1].equals(b.path("otp").asText()) || !pending[0].equalsIgnoreCase(value)) {
                return error(401, "INVALID_OTP", "The code is not valid");
            }
            if (phone) {
                account.profile.putObject("phone").put("number", value).put("type", "MOBILE");
            } else {
                String old = email(account);
                account.profile.put("emailAddress", value);
                accounts.remove(old);
                accounts.put(email(account), account);
                sessions.values().stream().filter(s -> old.equals(s.email)).forEach(s -> s.email = email(account));
            }
            // the code then signs the changed account in (otp/auth)
            pending[2] = email(account);
            return ok(account.profile);
        }
        if (match(method, rest, "PUT", "/credentials/password") != null) {
            String password = b.path("password").asText("");
            if (account.password != null && !account.password.equals(b.path("oldPassword").asText())) {
                return error(401, "UNAUTHORIZED_PASSWORD", "The current password is not right");
            }
            if (password.length() < 8 || !password.equals(b.path("confirmPassword").asText())) {
                return error(400, "VALIDATION_ERROR", "The new password is not valid");
            }
            account.password = password;
            return new Reply(204, new byte[0]);
        }
        if (match(method, rest, "DELETE", "/client-sessions/*") != null) {
            sessions.values().removeIf(s -> email(account).equals(s.email));
            reauths.values().removeIf(s -> email(account).equals(s.email));
            return new Reply(204, new byte[0]);
        }
        if (match(method, rest, "POST", "/addresses") != null || (a = match(method, rest, "PUT", "/addresses/*")) != null) {
            ObjectNode address = ((ObjectNode) b).deepCopy();
            ArrayNode fieldErrors = MAPPER.createArrayNode();
            for (String field : List.of("address1", "city", "postalCode", "country")) {
                if (address.path("address").path(field).asText("").isBlank()) {
                    fieldErrors.addObject().put("field", field).put("code", "REQUIRED").put("message", field + " is required");
                }
            }
            if (!fieldErrors.isEmpty()) {
                ObjectNode e = MAPPER.createObjectNode().put("code", "VALIDATION_ERROR");
                e.set("field_errors", fieldErrors);
                return new Reply(400, e);
            }
            String id = a != null ? a[0] : "a-" + UUID.randomUUID().toString().substring(0, 8);
            address.put("id", id);
            address.remove("associatedPayments");
            int at = indexOf(account.addresses, id);
            if (a != null && at < 0) {
                return error(404, "NOT_FOUND", "No address " + id);
            }
            if (at < 0) {
                account.addresses.add(address);
            } else {
                account.addresses.set(at, address);
            }
            return new Reply(a != null ? 200 : 201, address);
        }
        if ((a = match(method, rest, "DELETE", "/addresses/*")) != null || (a = match(method, rest, "DELETE", "/payments/*")) != null) {
            ArrayNode list = rest.startsWith("/addresses") ? account.addresses : account.payments;
            int at = indexOf(list, a[0]);
            if (at < 0) {
                return error(404, "NOT_FOUND", "No " + rest);
            }
            list.remove(at);
            return new Reply(204, new byte[0]);
        }
        if (match(method, rest, "GET", "/payments") != null) {
            return ok(account.payments);
        }
        if (match(method, rest, "POST", "/payments") != null || (a = match(method, rest, "PUT", "/payments/*")) != null) {
            return savePayment(account, a == null ? null : a[0], b);
        }
        return error(404, "NOT_FOUND", method + " me" + rest);
    }

    /** Applies JSON patch operations (add, replace, remove) whose paths name object members. */
    private static void patch(ObjectNode target, JsonNode ops) {
        // RFC 6902 patches also define test, move and copy, decode ~0 and ~1 in paths, index
        // arrays by number, and fail when a target's parent or a replaced member is missing. Here
        // every op but remove sets the last path key to the op's value; move and copy carry no
        // value, so they set JSON null, and test overwrites instead of checking. Each missing or
        // non-object step on the way, an array included, is replaced by a new empty object.
        for (JsonNode op : ops) {
            String[] keys = op.path("path").asText().substring(1).split("/");
            ObjectNode parent = target;
            for (int i = 0; i < keys.length - 1; i++) {
                parent = parent.path(keys[i]).isObject() ? (ObjectNode) parent.get(keys[i]) : parent.putObject(keys[i]);
            }
            if (op.path("op").asText().equals("remove")) {
                parent.remove(keys[keys.length - 1]);
            } else {
                parent.set(keys[keys.length - 1], op.get("value"));
            }
        }
    }

    private static int indexOf(ArrayNode list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("id").asText().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * POST me/payments or PUT me/payments/{id}: a card as the app sends it, its number encrypted
     * with the PXP key (or plain). The stand-in reads the number, checks its Luhn digit and expiry,
     * and keeps only the brand, last four digits, expiry and address; nothing is charged.
     */
    private Reply savePayment(Account account, String id, JsonNode b) {
        ObjectNode payment = ((ObjectNode) b).deepCopy();
        ObjectNode card = (ObjectNode) payment.path("creditCardDetail");
        String number = card.path("cardNumber").asText("");
        try {
            if (card.has("encryptionDetails") && !card.path("encryptionDetails").isNull()) {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1PADDING");
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, pxp.getPrivate());
                number = new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(number)), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return error(400, "VALIDATION_ERROR", "The card number cannot be read");
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        LocalDate expiry = LocalDate.of(card.path("expirationYear").asInt(), Math.max(1, Math.min(12, card.path("expirationMonth").asInt())), 1).plusMonths(1);
        if (id == null && (!number.matches("\\d{12,19}") || sum % 10 != 0) || expiry.isBefore(LocalDate.now())) {
            return error(400, "VALIDATION_ERROR", "The card number or expiry is not valid");
        }
        if (id == null) {
            card.put("lastFourDigits", number.substring(number.length() - 4));
        }
        card.remove(List.of("cardNumber", "encryptionDetails"));
        payment.put("id", id != null ? id : "c-" + UUID.randomUUID().toString().substring(0, 8));
        int at = indexOf(account.payments, payment.path("id").asText());
        if (id != null && at < 0) {
            return error(404, "NOT_FOUND", "No payment " + id);
        }
        if (at < 0) {
            account.payments.add(payment);
        } else {
            account.payments.set(at, payment);
        }
        return new Reply(id != null ? 200 : 201, payment);
    }

    // ------------------------------------------------------------------------------------------
    // Bag and checkout pages, wish lists, web pages
    // ------------------------------------------------------------------------------------------

    /** The request's cookies by name, values URL-decoded. */
    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> cookies = new LinkedHashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), URLDecoder.decode(pair.substring(eq + 1).trim(), StandardCharsets.UTF_8));
                }
            }
        }
        return cookies;
    }

    /** The live session of the urbn_auth_payload cookie (the app's token response, as JSON), or null. */
    private Session cookieSession(HttpExchange ex) {
        try {
            Session s = sessions.get(MAPPER.readTree(cookies(ex).getOrDefault("urbn_auth_payload", "{}")).path("authToken").asText());
            return s == null || s.expires < System.currentTimeMillis() ? null : s;
        } catch (IOException e) {
            return null;
        }
    }

    /** A SKU of the data by its id: {product, colour, size}, or null. */
    private JsonNode[] sku(String skuId) {
        for (JsonNode p : data.path("products")) {
            for (JsonNode c : p.path("colors")) {
                for (int i = 0; i < p.path("sizes").size(); i++) {
                    if ((p.path("style").asText() + c.path("code").asText() + String.format("%02d", i + 1)).equals(skuId)) {
                        return new JsonNode[]{p, c, p.path("sizes").get(i)};
                    }
                }
            }
        }
        return null;
    }

    /** Money in the currency and language the site cookies name (urbn_currency, urbn_language). */
    private static String money(HttpExchange ex, double amount) {
        Map<String, String> c = cookies(ex);
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.forLanguageTag(c.getOrDefault("urbn_language", "en-US")));
        format.setCurrency(java.util.Currency.getInstance(c.getOrDefault("urbn_currency", "USD")));
        return format.format(amount);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>" + html(title) + "</h1>" + body + "</body></html>";
    }

    /**
     * The cart's lines (name, colour, size, quantity, line price, each linking to its product page
     * with colour and size) and total, for the session of the urbn_auth_payload cookie. Its checkout
     * link asks a guest to sign in first (returnUrl=/checkout/). The page reports the cart view
     * through the app's AnalyticsWebInterface when the app provides it.
     */
    private Reply cartPage(HttpExchange ex) {
        Session s = cookieSession(ex);
        ObjectNode cart = s == null ? null : carts.get(s.id);
        StringBuilder lines = new StringBuilder("<ul>");
        double total = 0;
        int quantity = 0;
        List<String> names = new ArrayList<>(), prices = new ArrayList<>();
        for (JsonNode item : cart == null ? MAPPER.createArrayNode() : cart.get("items")) {
            JsonNode[] sku = sku(item.path("skuId").asText());
            double line = item.path("quantity").asInt() * item.path("price").asDouble();
            lines.append("<li class=\"line\"><a href=\"/shop/").append(sku[0].path("slug").asText()).append("?color=").append(sku[1].path("code").asText())
                    .append("&amp;size=").append(sku[2].asText()).append("\">").append(html(sku[0].path("name").asText())).append("</a> ")
                    .append(html(sku[1].path("name").asText())).append(" / Size ").append(html(sku[2].asText())).append(" / Qty ")
                    .append(item.path("quantity").asInt()).append(" / ").append(money(ex, line)).append("</li>");
            total += line;
            quantity += item.path("quantity").asInt();
            names.add(sku[0].path("name").asText());
            prices.add(String.valueOf(item.path("price").asDouble()));
        }
        if (quantity == 0) {
            return ok(page("Bag", "<p class=\"empty\">Your bag is empty.</p>"));
        }
        ObjectNode purchase = MAPPER.createObjectNode();
        purchase.putObject("purchase").put("reporting_name", "Cart").put("item_price_total", total).put("item_quantity", quantity)
                .put("item_reporting_names", String.join(",", names)).put("item_unit_prices", String.join(",", prices));
        String checkout = s.email == null ? "/account/login?returnUrl=%2Fcheckout%2F" : "/checkout/";
        return ok(page("Bag", lines + "</ul><p class=\"total\">Total " + money(ex, total) + "</p><a class=\"checkout\" href=\"" + checkout + "\">Checkout</a>"
                + "<script>if (typeof AnalyticsWebInterface !== 'undefined') { AnalyticsWebInterface.logEvent(\"Cart View\", JSON.stringify("
                + purchase + ")); }</script>"));
    }

    private static Reply ok(String html) {
        return new Reply(200, html);
    }

    /**
     * The checkout step of a signed-in session: ships to the account's first address, the cart's
     * total, and a place-order form whose payment is never taken. A guest is sent to sign in.
     */
    private Reply checkoutPage(HttpExchange ex) {
        Session s = cookieSession(ex);
        if (s == null || s.email == null) {
            return new Reply(401, page("Checkout", "<a href=\"/account/login?returnUrl=%2Fcheckout%2F\">Sign in to check out</a>"));
        }
        ObjectNode cart = carts.get(s.id);
        double total = cart == null ? 0 : stream(cart.get("items")).mapToDouble(i -> i.path("quantity").asInt() * i.path("price").asDouble()).sum();
        JsonNode address = accounts.get(s.email).addresses.path(0).path("address");
        return ok(page("Checkout", "<p class=\"address\">Ship to " + html(address.path("address1").asText() + ", " + address.path("city").asText()) + "</p>"
                + "<p class=\"total\">Total " + money(ex, total) + "</p><form method=\"post\" action=\"/checkout/payment\"><button>Place order</button></form>"));
    }

    /** A help page of the data (help pages: topic, title, text), e.g. /help/terms-of-use. */
    private Reply helpPage(String topic) {
        return stream(data.path("helpPages")).filter(h -> h.path("topic").asText().equals(topic)).findFirst()
                .map(h -> ok(page(h.path("title").asText(), "<p>" + html(h.path("text").asText()) + "</p>")))
                .orElse(new Reply(404, page("Not found", "<p>No help page " + html(topic) + "</p>")));
    }

    /** The wish lists of each account (by email): {id, name, visibility, addressId, created, items: [{id, skuId, productId, quantity}]}. */
    private final Map<String, ArrayNode> wishLists = new ConcurrentHashMap<>();

    /** The signed-in account's wish lists, at first those the data gives it (the items naming their SKUs), or null for a guest. */
    private ArrayNode wishLists(HttpExchange ex) {
        Account account = signedIn(ex);
        return account == null ? null : wishLists.computeIfAbsent(email(account), email -> {
            ArrayNode lists = MAPPER.createArrayNode();
            stream(data.path("accounts")).filter(a -> a.at("/profile/emailAddress").asText().equalsIgnoreCase(email))
                    .flatMap(a -> stream(a.path("wishlists"))).forEach(w -> {
                        ObjectNode list = newWishList(w);
                        w.path("items").forEach(i -> addWishListItem(list, i.path("skuId").asText(), i.path("quantity").asInt(1)));
                        lists.add(list);
                    });
            return lists;
        });
    }

    private static ObjectNode newWishList(JsonNode b) {
        ObjectNode list = MAPPER.createObjectNode().put("id", UUID.randomUUID().toString()).put("name", b.path("name").asText().trim())
                .put("visibility", b.path("visibility").asText("SHAREABLE")).put("addressId", b.path("addressId").asText(null))
                .put("created", b.path("created").asLong(System.currentTimeMillis() / 1000));
        list.putArray("items");
        return list;
    }

    private ObjectNode addWishListItem(ObjectNode list, String skuId, int quantity) {
        JsonNode[] sku = sku(skuId);
        return ((ArrayNode) list.get("items")).addObject().put("id", UUID.randomUUID().toString()).put("skuId", skuId)
                .put("productId", "PV-" + sku[0].path("style").asText()).put("quantity", quantity);
    }

    /** GET checkout/v0/{site}/wishlists: the account's lists with their counts; POST {name, visibility, addressId} makes one (201). */
    private Reply wishLists(HttpExchange ex, String method, JsonNode b) {
        ArrayNode lists = wishLists(ex);
        if (lists == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        if (method.equals("POST")) {
            if (b.path("name").asText().isBlank()) {
                return error(400, "VALIDATION_ERROR", "A wish list needs a name");
            }
            ObjectNode list = newWishList(b);
            lists.add(list);
            return new Reply(201, summary(list));
        }
        ArrayNode result = MAPPER.createArrayNode();
        lists.forEach(l -> result.add(summary(l)));
        return ok(result);
    }

    private static ObjectNode summary(JsonNode list) {
        ObjectNode summary = ((ObjectNode) list.deepCopy()).put("itemCount", list.get("items").size())
                .put("totalQuantity", stream(list.get("items")).mapToInt(i -> i.path("quantity").asInt()).sum());
        summary.remove("items");
        return summary;
    }

    private JsonNode find(ArrayNode lists, String id) {
        return lists == null ? null : stream(lists).filter(l -> l.path("id").asText().equals(id)).findFirst().orElse(null);
    }

    /**
     * GET checkout/v0/{site}/wishlists/{id}?page-size&skip: the list's items as a cart (each with
     * its product in the catalogue's shape, narrowed to its colour and SKU, and its prices); PUT
     * renames it or changes its visibility and address (200); DELETE removes it (204).
     */
    private Reply wishList(HttpExchange ex, String method, String siteId, String id, String base, Map<String, String> q, JsonNode b) {
        ArrayNode lists = wishLists(ex);
        JsonNode list = find(lists, id);
        if (list == null) {
            return lists == null ? error(401, "UNAUTHORIZED", "Not signed in") : error(404, "NOT_FOUND", "No wish list " + id);
        }
        if (method.equals("DELETE")) {
            lists.remove(stream(lists).toList().indexOf(list));
            return new Reply(204, new byte[0]);
        }
        if (method.equals("PUT")) {
            if (b.path("name").asText().isBlank()) {
                return error(400, "VALIDATION_ERROR", "A wish list needs a name");
            }
            ((ObjectNode) list).put("name", b.path("name").asText().trim()).put("visibility", b.path("visibility").asText(list.path("visibility").asText()))
                    .put("addressId", b.path("addressId").asText(null));
            return ok(summary(list));
        }
        List<JsonNode> items = new ArrayList<>();
        list.get("items").forEach(items::add);
        int skip = Integer.parseInt(q.getOrDefault("skip", "0")), size = Integer.parseInt(q.getOrDefault("page-size", "20"));
        ObjectNode cart = MAPPER.createObjectNode().put("count", items.size());
        ArrayNode shown = cart.putObject("cart").put("cartId", id).putArray("items");
        items.subList(Math.min(skip, items.size()), Math.min(skip + size, items.size())).forEach(i -> shown.add(cartLine(i, site(siteId), base)));
        cart.putObject("meta").put("totalQuantity", items.stream().mapToInt(i -> i.path("quantity").asInt()).sum()).put("totalCount", items.size());
        return ok(cart);
    }

    /** A list line in the cart item shape: the product record with only the line's colour and SKU, and its prices. */
    private ObjectNode cartLine(JsonNode item, JsonNode site, String base) {
        JsonNode[] sku = sku(item.path("skuId").asText());
        ObjectNode record = record(sku[0], site, base);
        ArrayNode colours = (ArrayNode) record.at("/skuInfo/primarySlice/sliceItems");
        ObjectNode colour = (ObjectNode) stream(colours).filter(c -> c.path("code").asText().equals(sku[1].path("code").asText())).findFirst().orElseThrow();
        ArrayNode skus = colour.putArray("includedSkus");
        stream(record.at("/skuInfo/includedSkus")).filter(k -> k.path("skuId").asText().equals(item.path("skuId").asText())).forEach(skus::add);
        colours.removeAll();
        colours.add(colour);
        ObjectNode line = ((ObjectNode) item.deepCopy());
        line.set("catalogInfo", record);
        double unit = skus.path(0).path("salePrice").asDouble();
        line.putObject("priceInfo").put("unitListPrice", String.valueOf(skus.path(0).path("listPrice").asDouble()))
                .put("unitNetPrice", String.valueOf(unit)).put("linePrice", String.valueOf(unit * item.path("quantity").asInt()));
        return line;
    }

    /** POST checkout/v0/{site}/wishlists/{id}/items {skuId, productId, quantity}: adds a line to the list (201). */
    private Reply addToWishList(HttpExchange ex, String siteId, String id, String base, JsonNode b) {
        JsonNode list = find(wishLists(ex), id);
        if (list == null) {
            return error(404, "NOT_FOUND", "No wish list " + id);
        }
        if (sku(b.path("skuId").asText()) == null) {
            return error(404, "NOT_FOUND", "No SKU " + b.path("skuId").asText());
        }
        addWishListItem((ObjectNode) list, b.path("skuId").asText(), b.path("quantity").asInt(1));
        return new Reply(201, MAPPER.createObjectNode().put("dataCenterId", data.at("/tokens/dataCenterId").asText())
                .put("profileId", signedIn(ex).profile.path("id").asText()).put("cartId", id).put("cartType", "WISHLIST"));
    }

    /** The wish-list line or cart line with this id (of the request's account or session), with the array that holds it. */
    private Object[] line(HttpExchange ex, String itemId) {
        ArrayNode lists = wishLists(ex);
        ObjectNode cart = cart(ex);
        List<JsonNode> holders = new ArrayList<>();
        if (lists != null) {
            lists.forEach(l -> holders.add(l.get("items")));
        }
        if (cart != null) {
            holders.add(cart.get("items"));
        }
        for (JsonNode items : holders) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).path("id").asText().equals(itemId)) {
                    return new Object[]{items, i};
                }
            }
        }
        return null;
    }

    /** PUT checkout/v0/{site}/carts/items/{id} {skuId, quantity}: changes a line's SKU and quantity (200); DELETE removes it (204). */
    private Reply cartItem(HttpExchange ex, String method, String siteId, String itemId, String base, JsonNode b) {
        Object[] at = line(ex, itemId);
        if (at == null) {
            return error(404, "NOT_FOUND", "No item " + itemId);
        }
        ArrayNode items = (ArrayNode) at[0];
        if (method.equals("DELETE")) {
            items.remove((int) at[1]);
            return new Reply(204, new byte[0]);
        }
        ObjectNode item = (ObjectNode) items.get((int) at[1]);
        JsonNode[] sku = sku(b.path("skuId").asText(item.path("skuId").asText()));
        if (sku == null) {
            return error(404, "NOT_FOUND", "No SKU " + b.path("skuId").asText());
        }
        item.put("skuId", b.path("skuId").asText(item.path("skuId").asText())).put("quantity", b.path("quantity").asInt(item.path("quantity").asInt()));
        return ok(item);
    }

    /** PUT checkout/v0/{site}/carts/items/{id}/types/WISHLIST {id}: moves a line into the wish list with that id (200). */
    private Reply moveToWishList(HttpExchange ex, String itemId, JsonNode b) {
        Object[] at = line(ex, itemId);
        JsonNode list = find(wishLists(ex), b.path("id").asText());
        if (at == null || list == null) {
            return error(404, "NOT_FOUND", "No item " + itemId + " or wish list " + b.path("id").asText());
        }
        ((ArrayNode) list.get("items")).add(((ArrayNode) at[0]).remove((int) at[1]));
        return ok(list.get("items").get(list.get("items").size() - 1));
    }

    // ------------------------------------------------------------------------------------------
    // Rewards, stores, marketplace messages and writing a review
    // ------------------------------------------------------------------------------------------

    /**
     * BFF rewards/{v}/rewardsDetails {firstName, isLoyaltyMember}: the rewards screen's tiles for the
     * request's account. A member gets its tier (the last of loyaltyProgram.tiers its points reach),
     * its points (the sum of its ledger) and its rewards locker; anyone else the program's pitch.
     */
    private Reply rewardsDetails(HttpExchange ex, JsonNode b) {
        Account account = signedIn(ex);
        JsonNode program = data.path("loyaltyProgram");
        ArrayNode tiles = MAPPER.createArrayNode();
        if (account == null || account.loyalty == null) {
            tiles.addObject().put("tileType", "TEXT").putObject("text").put("text", program.path("pitch").asText());
        } else {
            int points = stream(account.loyalty.path("ledger")).mapToInt(e -> e.at("/event_stream_payload/Modification").asInt()).sum();
            String tier = stream(program.path("tiers")).filter(t -> points >= t.path("from").asInt()).reduce((x, y) -> y)
                    .map(t -> t.path("name").asText()).orElse("");
            tiles.addObject().put("tileType", "TEXT").putObject("text").put("text", tier);
            tiles.addObject().put("tileType", "TEXT").putObject("text").put("text", String.format("%,d points", points));
            ObjectNode locker = tiles.addObject().put("tileType", "REWARD_LOCKER").putObject("rewardsLocker")
                    .put("title", program.path("lockerTitle").asText()).put("rewardsUnavailableText", program.path("noRewards").asText());
            locker.set("rewards", account.loyalty.path("rewards"));
        }
        ObjectNode result = MAPPER.createObjectNode();
        result.set("tiles", tiles);
        return ok(result);
    }

    /**
     * profile/v0/{site}/me/subscriptions/loyalty (POST {channelId, channel}) enrols the account: a new
     * loyalty id, no points yet; profile/v1/{site}/me/loyalty/campaigns/{id}/events {events} enters a
     * member in a campaign (kept with the account), /ledger lists its points entries, /tierDetails
     * gives its tier and points.
     */
    private Reply loyalty(Account account, String method, String rest, JsonNode b) {
        String[] a;
        if (match(method, rest, "POST", "/subscriptions/loyalty") != null) {
            if (account.loyalty != null) {
                return error(409, "CONFLICT", "Already a rewards member");
            }
            String id = "L-" + String.format("%07d", ThreadLocalRandom.current().nextInt(10000000));
            ObjectNode loyalty = MAPPER.createObjectNode().put("loyaltyId", id).put("channelId", b.path("channelId").asText())
                    .put("channel", b.path("channel").asText()).put("loyaltyDate", System.currentTimeMillis() / 1000.0);
            loyalty.putArray("ledger");
            loyalty.putArray("rewards");
            account.loyalty = loyalty;
            ObjectNode enrolled = MAPPER.createObjectNode().put("id", id).put("profileId", account.profile.path("id").asText())
                    .put("createdAt", (int) (System.currentTimeMillis() / 1000));
            enrolled.set("loyalty", loyalty.deepCopy().without(List.of("ledger", "rewards")));
            return new Reply(201, enrolled);
        }
        if (account.loyalty == null) {
            return error(404, "NOT_FOUND", "Not a rewards member");
        }
        if ((a = match(method, rest, "POST", "/loyalty/campaigns/*/events")) != null) {
            ObjectNode entry = MAPPER.createObjectNode().put("campaignId", a[0]);
            entry.set("events", b.path("events"));
            ((ObjectNode) account.loyalty).withArray("campaigns").add(entry);
            return new Reply(204, new byte[0]);
        }
        if (match(method, rest, "GET", "/loyalty/ledger") != null) {
            ObjectNode ledger = MAPPER.createObjectNode();
            ledger.set("result", account.loyalty.path("ledger"));
            return ok(ledger);
        }
        if (match(method, rest, "GET", "/loyalty/tierDetails") != null) {
            JsonNode tiers = data.path("loyaltyProgram").path("tiers");
            int points = stream(account.loyalty.path("ledger")).mapToInt(e -> e.at("/event_stream_payload/Modification").asInt()).sum();
            JsonNode tier = stream(tiers).filter(t -> points >= t.path("from").asInt()).reduce((x, y) -> y).orElse(tiers.path(0));
            ObjectNode details = MAPPER.createObjectNode().put("tier", tier.path("type").asText().toUpperCase())
                    .put("status", tier == tiers.get(tiers.size() - 1) ? "MAINTAINING" : "EARNING").put("currentTierPoints", points);
            stream(tiers).filter(t -> !t.path("type").asText().equals("member"))
                    .forEach(t -> details.putObject(t.path("type").asText() + "Tier").put("tierStartsValue", t.path("from").asInt()));
            return ok(details);
        }
        return error(404, "NOT_FOUND", method + " me" + rest);
    }

    /** Marketplace messages received (POST profile/v0/{site}/messages), oldest first, each with its sender's profile id. */
    private final List<JsonNode> marketplaceMessages = new CopyOnWriteArrayList<>();

    /**
     * POST profile/v0/{site}/messages {message: {body, subject}, customer, type, order: {customerId,
     * orderId}} from a signed-in account about one of its marketplace orders: the message is kept.
     */
    private Reply marketplaceMessage(HttpExchange ex, JsonNode b) {
        Account account = signedIn(ex);
        if (account == null) {
            return error(401, "UNAUTHORIZED", "Not signed in");
        }
        String orderId = b.at("/order/orderId").asText();
        boolean known = stream(account.orders).flatMap(o -> o.findValues("marketplaceShipmentInformation").stream())
                .anyMatch(i -> i.path("marketplaceOrderId").asText().equals(orderId));
        if (!known || b.at("/message/body").asText().isBlank()) {
            return error(400, "VALIDATION_ERROR", "A message about one of your marketplace orders is required");
        }
        marketplaceMessages.add(((ObjectNode) b).put("profileId", account.profile.path("id").asText()));
        return new Reply(201, MAPPER.createObjectNode());
    }

    /** The marketplace messages the stand-in has received. */
    public List<JsonNode> marketplaceMessages() {
        return marketplaceMessages;
    }

    /** misl/v1/stores/search?slug=: the one store with that slug or id, as itself (not in a list). */
    private Reply store(String slug) {
        return stream(data.path("stores")).filter(st -> st.path("slug").asText().equalsIgnoreCase(slug) || st.path("id").asText().equalsIgnoreCase(slug))
                .findFirst().map(ShopServer::ok).orElse(error(404, "NOT_FOUND", "No store " + slug));
    }

    /** BFF product-reviews/v1/template/{country}: the review form of the data (reviewForm). */
    private JsonNode reviewTemplate(String countryCode) {
        return data.path("reviewForm");
    }

    /**
     * BFF product-reviews/v1/submit {productId, formAnswers}: checks the answers against the form
     * (each required question answered, text within its lengths) and answers {fieldErrors} when
     * one fails; else the review joins the product's reviews, dated today, with its photos.
     */
    private Reply submitReview(HttpExchange ex, JsonNode b) {
        String style = b.path("productId").asText().replaceFirst("^PV-", "");
        if (stream(data.path("products")).noneMatch(p -> p.path("style").asText().equals(style))) {
            return error(404, "NOT_FOUND", "No product " + b.path("productId").asText());
        }
        JsonNode answers = b.path("formAnswers");
        ObjectNode fieldErrors = MAPPER.createObjectNode();
        data.path("reviewForm").findValues("questions").stream().flatMap(ShopServer::stream).forEach(question -> {
            String id = question.path("id").asText(), answer = answers.path(id).asText("");
            if (question.path("isRequired").asBoolean() && answer.isBlank()) {
                fieldErrors.put(id, question.path("title").asText() + " is required");
            } else if (answer.length() < question.at("/textConfig/minLength").asInt(0)
                    || answer.length() > question.at("/textConfig/maxLength").asInt(Integer.MAX_VALUE)) {
                fieldErrors.put(id, question.path("title").asText() + " has the wrong length");
            }
        });
        if (!fieldErrors.isEmpty()) {
            ObjectNode result = MAPPER.createObjectNode().put("error", "Please check your review");
            result.set("fieldErrors", fieldErrors);
            return ok(result);
        }
        ObjectNode review = MAPPER.createObjectNode().put("style", style).put("author", answers.path("usernickname").asText())
                .put("rating", answers.path("rating").asInt()).put("title", answers.path("title").asText())
                .put("text", answers.path("reviewtext").asText()).put("date", LocalDate.now().toString());
        answers.properties().stream().filter(f -> f.getKey().startsWith("photourl_") && !f.getValue().asText().isEmpty())
                .forEach(f -> review.withArray("photos").add(f.getValue().asText().substring(f.getValue().asText().lastIndexOf('/') + 1)));
        synchronized (data) {
            ((ArrayNode) data.path("reviews")).add(review);
        }
        return ok(MAPPER.createObjectNode());
    }

    /**
     * POST review/v0/{site}/products/{id}/images (multipart "photo"): keeps the photo under a new
     * name; its thumbnail URL is under this server's images.
     */
    private Reply reviewPhoto(HttpExchange ex, String base) {
        // Bazaarvoice's photo upload hosts the uploaded photo at the URLs it answers with. Here
        // the upload's bytes are never read, so the thumbnail URL later serves the plain PNG that
        // image() draws in a colour taken from the name, since the name has no underscore.
        String name = "review-upload-" + UUID.randomUUID() + ".jpg";
        ObjectNode photo = MAPPER.createObjectNode().put("Id", name);
        photo.putObject("Sizes").putObject("thumbnail").put("Id", "thumbnail").put("Url", base + "/images/" + name);
        ObjectNode result = MAPPER.createObjectNode().put("HasErrors", false);
        result.set("Photo", photo);
        return ok(result);
    }

    // ------------------------------------------------------------------------------------------
    // Product page jobs: the product page's details, template, pay later and store stock; delivery
    // dates, outfits, shipping and returns, UGC photos, back-in-stock and waitlist sign-ups
    // ------------------------------------------------------------------------------------------

    /** Back-in-stock requests received: {productId, skuId, poolId, email, styleNumber, siteId}. */
    private final List<JsonNode> backInStockRequests = new CopyOnWriteArrayList<>();
    /** Waitlist sign-ups received: {emailAddress, dropType, dropId, siteId}. */
    private final List<JsonNode> waitlistSignups = new CopyOnWriteArrayList<>();

    public List<JsonNode> backInStockRequests() {
        return backInStockRequests;
    }

    public List<JsonNode> waitlistSignups() {
        return waitlistSignups;
    }

    /**
     * The parts of a product record only the product lookup gives: the product's details from the
     * data (care, contents, origin, environmental impacts, safety, model notes, size and fit, shipping and
     * returns table slugs), goLiveInDays as a go-live time that many days after the server started,
     * the page template when req-info=pdp asks for it, each SKU's stock in the stores named by
     * include-pools (store numbers, leading zeros aside; for pickup only in stores that take pickups), and the pay-later offers of the site's active pay-later payments whose amount
     * range holds the sale price (the price split into the data's number of payments).
     */
    private ObjectNode productPage(ObjectNode record, JsonNode p, JsonNode site, Map<String, String> q) {
        ObjectNode product = (ObjectNode) record.get("product");
        ObjectNode facets = (ObjectNode) product.get("facets");
        for (String f : List.of("care", "contents", "countryOfOrigin")) {
            if (p.has(f)) {
                facets.set(f, p.get(f));
            }
        }
        for (String f : List.of("environmentalImpacts", "safetyRegulations", "modelNotes", "sizeAndFit", "shippingInfoId", "returnsInfoId")) {
            if (p.has(f)) {
                product.set(f, p.get(f));
            }
        }
        if (p.has("goLiveInDays")) {
            product.put("goLiveDateTime", started / 1000 + p.get("goLiveInDays").asLong() * 86400);
        }
        if ("pdp".equals(q.get("req-info"))) {
            record.set("templateInfo", data.at("/productPage/template"));
        }
        List<String> stores = Arrays.stream(q.getOrDefault("include-pools", "").split(",")).filter(n -> !n.isEmpty()).toList();
        for (JsonNode sku : record.at("/skuInfo/includedSkus")) {
            JsonNode color = stream(p.path("colors")).filter(c -> c.path("code").asText().equals(sku.path("colorId").asText())).findFirst().orElseThrow();
            int size = Integer.parseInt(sku.path("skuId").asText().substring(sku.path("skuId").asText().length() - 2)) - 1;
            for (String store : stores) {
                String number = store.replaceFirst("^0+", "");
                int stock = color.path("storeStock").path(number).path(size).asInt();
                boolean pickup = stream(data.path("stores")).anyMatch(st -> st.path("storeNumber").asText().equals(number) && st.at("/inStorePickUp/participating").asBoolean());
                ((ObjectNode) sku.path("pools")).putObject(store).put("retailStockLevel", stock).put("stsStockLevel", 0).put("ispuStockLevel", pickup ? stock : 0);
            }
        }
        double price = record.at("/skuInfo/salePriceLow").asDouble();
        ObjectNode offers = MAPPER.createObjectNode();
        for (JsonNode payment : site.path("payments")) {
            JsonNode plan = data.at("/productPage/payLater/" + payment.path("methodType").asText());
            JsonNode range = payment.at("/amountRanges/0");
            if (payment.path("active").asBoolean() && !plan.isMissingNode()) {
                boolean inRange = price >= range.path("minimumAmount").asDouble() && price <= range.path("maximumAmount").asDouble();
                int count = plan.path("numberOfPayments").asInt();
                ObjectNode offer = offers.putObject(payment.path("methodType").asText().toLowerCase())
                        .put("numberOfPayments", inRange ? count : 0).put("payment", inRange ? Math.round(price * 100 / count) / 100.0 : 0);
                ArrayNode restrictions = offer.putArray("restrictions");
                if (!inRange) {
                    restrictions.add("OUT_OF_RANGE");
                }
            }
        }
        ((ObjectNode) record.get("skuInfo")).set("paymentNotifications", offers);
        return record;
    }

    private final long started = System.currentTimeMillis();

    /**
     * catalog/v0/{site}/skus/delivery?zip&country&sku: the delivery dates of an in-stock SKU to a
     * zip code of the data's form for that country. Each way takes its number of business days
     * from the order day (the next one after the cut-off hour); standard adds the days of the zip
     * code's zone (its first digit). 400 for a zip code of another form, 404 for an unknown or
     * sold-out SKU.
     */
    private Reply delivery(String siteId, Map<String, String> q) {
        JsonNode rules = data.at("/productPage/delivery");
        String zip = q.getOrDefault("zip", ""), country = q.getOrDefault("country", "");
        if (!rules.path("zipPattern").has(country) || !zip.matches(rules.path("zipPattern").path(country).asText())) {
            return error(400, "INVALID_POSTAL_CODE", "Not a postal code of " + country + ": " + zip);
        }
        String skuId = q.getOrDefault("sku", "");
        JsonNode sku = site(siteId) == null ? null : stream(data.path("products")).map(p -> record(p, site(siteId), ""))
                .flatMap(r -> stream(r.at("/skuInfo/includedSkus"))).filter(s -> s.path("skuId").asText().equals(skuId)).findFirst().orElse(null);
        if (sku == null || sku.path("stockLevel").asInt() == 0) {
            return error(404, "NOT_FOUND", "No stock of SKU " + skuId);
        }
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of(rules.path("timeZone").asText()));
        LocalDate orderDay = now.getHour() < rules.path("cutoffHour").asInt() ? now.toLocalDate() : now.toLocalDate().plusDays(1);
        long cutoff = now.toLocalDate().atTime(rules.path("cutoffHour").asInt(), 0).atZone(now.getZone()).toEpochSecond();
        ObjectNode info = MAPPER.createObjectNode();
        rules.path("ways").properties().forEach(way -> {
            int days = way.getValue().asInt() + (way.getKey().equals("STANDARD") ? rules.path("zoneDays").path(zip.substring(0, 1)).asInt() : 0);
            LocalDate day = orderDay;
            for (int i = 0; i < days; day = day.plusDays(1)) {
                i += day.plusDays(1).getDayOfWeek().getValue() <= 5 ? 1 : 0;
            }
            info.putObject(way.getKey()).put("cutoffTime", cutoff).put("deliveryDaysThresholdExceeded", false).put("estimatedDeliveryDate", day.toString());
        });
        ObjectNode result = MAPPER.createObjectNode().put("zip", zip).put("country", country);
        result.putArray("skus").addObject().put("skuId", skuId).set("deliveryInfo", info);
        return ok(result);
    }

    /**
     * Stylitics api/outfits?item_number={productId}-{colour}&total: the data's outfits (lists of
     * styles) that hold the product, at most total, each item a catalogue product in its first
     * colour in stock, with its remote id {productId}_{colour}, name, image and prices.
     */
    private Reply outfits(String base, Map<String, String> q) {
        String item = q.getOrDefault("item_number", "");
        JsonNode site = site(data.at("/siteGroups/0/sites/0/siteId").asText());
        String prefix = site.at("/transactionalCurrencies/0/currencyPrefix").asText();
        ArrayNode out = MAPPER.createArrayNode();
        int id = 0;
        for (JsonNode outfit : data.at("/productPage/outfits")) {
            id++;
            if (out.size() >= Integer.parseInt(q.getOrDefault("total", "6"))
                    || stream(outfit).noneMatch(style -> item.startsWith("PV-" + style.asText() + "-"))) {
                continue;
            }
            ObjectNode o = out.addObject().put("id", id).put("transparent_image_url", base + "/images/outfit_" + id);
            ArrayNode items = o.putArray("items");
            for (JsonNode style : outfit) {
                stream(data.path("products")).filter(p -> p.path("style").asText().equals(style.asText())).findFirst().ifPresent(p -> {
                    JsonNode color = stream(p.path("colors")).filter(c -> stream(c.path("stock")).anyMatch(n -> n.asInt() > 0)).findFirst().orElse(p.at("/colors/0"));
                    double list = p.path("price").asDouble(), sale = p.path("sale").asDouble(list);
                    items.addObject().put("remote_id", "PV-" + style.asText() + "_" + color.path("code").asText()).put("name", p.path("name").asText())
                            .put("transparent_image_url", base + "/images/" + style.asText() + "_" + color.path("code").asText() + "_b")
                            .put("price_localized", prefix + String.format("%.2f", list)).put("sale_price_localized", prefix + String.format("%.2f", sale));
                });
            }
        }
        return ok(out);
    }

    /**
     * BFF shipping/{v}/shipping-returns-info: the header, the shipping and returns tables named by
     * shippingTableSlug and returnsTableSlug (the data's default ones otherwise), and the notes of
     * the flags set (backorder, collection point, restock fee).
     */
    private JsonNode shippingReturns(JsonNode b) {
        JsonNode sr = data.at("/productPage/shippingReturns");
        ObjectNode result = MAPPER.createObjectNode().put("shippingAndReturnsHeaderText", sr.path("headerText").asText());
        result.set("shippingTable", sr.path("tables").path(b.path("shippingTableSlug").asText(sr.path("defaultShipping").asText())));
        result.set("returnsTable", sr.path("tables").path(b.path("returnsTableSlug").asText(sr.path("defaultReturns").asText())));
        for (String[] flag : new String[][]{{"isBackorder", "backorderMarkdown"}, {"isCollectionPointElligible", "collectionPointMarkdown"},
                {"hasRestockFeeCode", "returnRestockMarkdown"}}) {
            if (b.path(flag[0]).asBoolean()) {
                result.put(flag[1], sr.path(flag[1]).asText());
            }
        }
        return result;
    }

    /**
     * content/v0/{brand}/product-media?product_source_id: the data's customer photos of that brand
     * account that tag the product, each with its tagged catalogue products.
     */
    private JsonNode productMedia(String brand, String base, Map<String, String> q) {
        ArrayNode items = MAPPER.createArrayNode();
        for (JsonNode ugc : data.at("/productPage/ugc")) {
            if (!ugc.path("account").asText().equals(brand) || stream(ugc.path("styles")).noneMatch(s -> ("PV-" + s.asText()).equals(q.get("product_source_id")))) {
                continue;
            }
            ObjectNode item = items.addObject().put("instagramUserHandle", ugc.path("handle").asText());
            item.putObject("media").put("url", base + "/images/" + ugc.path("image").asText()).put("width", 300).put("height", 400);
            ArrayNode products = item.putArray("products");
            for (JsonNode style : ugc.path("styles")) {
                stream(data.path("products")).filter(p -> p.path("style").asText().equals(style.asText())).findFirst().ifPresent(p ->
                        products.addObject().put("id", style.asInt()).put("title", p.path("name").asText()).put("url", "/shop/" + p.path("slug").asText())
                                .put("imageUrl", base + "/images/" + style.asText() + "_" + p.at("/colors/0/code").asText() + "_b"));
            }
        }
        ObjectNode result = MAPPER.createObjectNode();
        result.set("ugcItems", items);
        return result;
    }

    /**
     * likes/v0/{site}/back-in-stock-notifications {productId, skuId, poolId, email, styleNumber}:
     * kept for a sold-out SKU of the product and an email address; 201, no body.
     */
    private Reply backInStock(String siteId, JsonNode b) {
        JsonNode site = site(siteId);
        boolean soldOut = site != null && stream(data.path("products")).map(p -> record(p, site, ""))
                .filter(r -> r.path("productId").asText().equals(b.path("productId").asText()))
                .flatMap(r -> stream(r.at("/skuInfo/includedSkus")))
                .anyMatch(s -> s.path("skuId").asText().equals(b.path("skuId").asText()) && s.path("stockLevel").asInt() == 0);
        if (!soldOut || !b.path("email").asText().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "VALIDATION_ERROR", "A sold-out SKU of the product and an email address are required");
        }
        backInStockRequests.add(((ObjectNode) b.deepCopy()).put("siteId", siteId));
        return new Reply(201, new byte[0]);
    }

    /**
     * productnotification/v0/{site}/waitlist-signups {emailAddress, dropType, dropId}: kept for an
     * email address and a product drop of a catalogue product (or a brand of the catalogue for a
     * general drop); 204, no body.
     */
    private Reply waitlistSignup(String siteId, JsonNode b) {
        String dropId = b.path("dropId").asText();
        boolean known = "general".equals(b.path("dropType").asText())
                ? stream(data.path("products")).anyMatch(p -> p.path("brand").asText().equalsIgnoreCase(dropId.replace('-', ' ')))
                : stream(data.path("products")).anyMatch(p -> ("PV-" + p.path("style").asText()).equals(dropId));
        if (!known || !b.path("emailAddress").asText().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "VALIDATION_ERROR", "A known drop and an email address are required");
        }
        waitlistSignups.add(((ObjectNode) b.deepCopy()).put("siteId", siteId));
        return new Reply(204, new byte[0]);
    }

    // ------------------------------------------------------------------------------------------
    // Catalogue jobs: brands and sellers, suggestions, content pages, image search, size guides
    // ------------------------------------------------------------------------------------------

    /** A name as a link slug: "Marlow & Co" gives "marlow-co". */
    private static String slug(String name) {
        return name.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
    }

    /** catalog-search-service products/refinements: the brands and the marketplace sellers of the catalogue, by name. */
    private JsonNode refinements() {
        ObjectNode result = MAPPER.createObjectNode();
        for (String[] kind : new String[][]{{"brands", "brand"}, {"sellers", "seller"}}) {
            ArrayNode list = result.putArray(kind[0]);
            stream(data.path("products")).map(p -> p.path(kind[1]).asText()).filter(n -> !n.isEmpty()).distinct().sorted()
                    .forEach(n -> list.addObject().put("name", n).put("slug", slug(n)));
        }
        return result;
    }

    /**
     * catalog-search-service products/sayt: the product names, category names and brands that have
     * a word starting with the typed letters (all of them, for several words), those starting with
     * them first; at most eight.
     */
    private JsonNode suggestions(String query) {
        List<String> typed = Arrays.stream(query.toLowerCase().split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).toList();
        Set<String> terms = new TreeSet<>();
        data.path("products").forEach(p -> {
            terms.add(p.path("name").asText().toLowerCase());
            terms.add(p.path("brand").asText().toLowerCase());
        });
        data.path("navigation").findValues("displayName").forEach(n -> terms.add(n.asText().toLowerCase()));
        String joined = String.join(" ", typed);
        List<String> found = terms.stream().filter(t -> !typed.isEmpty() && typed.stream()
                        .allMatch(w -> Arrays.stream(t.split("[^\\p{L}\\p{N}]+")).anyMatch(word -> word.startsWith(w))))
                .sorted(Comparator.comparing((String t) -> !t.startsWith(joined))).limit(8).toList();
        ObjectNode result = MAPPER.createObjectNode();
        ArrayNode list = result.putObject("result").putArray("searchTerms");
        found.forEach(t -> list.addObject().put("value", t));
        return result;
    }

    /** BFF shop/{v}/gatewayDetails and categoryDetails: the content page of the data for the slug. */
    private Reply contentTiles(String base, String slug) {
        JsonNode page = data.path("contentPages").path(slug);
        if (page.isMissingNode()) {
            return error(404, "NOT_FOUND", "No content page " + slug);
        }
        ObjectNode result = MAPPER.createObjectNode().put("title", page.path("title").asText());
        result.set("tiles", tiles(page.path("tiles"), base));
        return ok(result);
    }

    /**
     * Visenze v1/product/multisearch (multipart "image"): the catalogue's colourways whose colour
     * lies near the image's average colour (RGB distance up to 80), nearest first, as
     * "productId-colourCode", at most limit.
     */
    private Reply imageSearch(HttpExchange ex, String base, Map<String, String> q) {
        byte[] raw = (byte[]) ex.getAttribute("raw");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"image\"");
        int start = text.indexOf("\r\n\r\n", part) + 4, end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start) - 2;
        BufferedImage image;
        try {
            image = part < 0 ? null : ImageIO.read(new ByteArrayInputStream(raw, start, end - start));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            return error(400, "BAD_IMAGE", "No readable image part");
        }
        long[] sum = new long[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += rgb >> 16 & 0xff;
                sum[1] += rgb >> 8 & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        long n = (long) image.getWidth() * image.getHeight();
        int[] average = {(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
        List<JsonNode[]> colourways = new ArrayList<>();
        data.path("products").forEach(p -> p.path("colors").forEach(c -> colourways.add(new JsonNode[]{p, c})));
        java.util.function.ToDoubleFunction<JsonNode[]> distance = pc -> {
            int rgb = Integer.parseInt(pc[1].path("hex").asText().substring(1), 16);
            return Math.sqrt(Math.pow((rgb >> 16 & 0xff) - average[0], 2) + Math.pow((rgb >> 8 & 0xff) - average[1], 2) + Math.pow((rgb & 0xff) - average[2], 2));
        };
        colourways.removeIf(pc -> distance.applyAsDouble(pc) > 80);
        colourways.sort(Comparator.comparingDouble(distance));
        ObjectNode result = MAPPER.createObjectNode().put("reqid", UUID.randomUUID().toString());
        ArrayNode found = result.putArray("result");
        colourways.stream().limit(Integer.parseInt(q.getOrDefault("limit", "10"))).forEach(pc -> {
            String style = pc[0].path("style").asText(), code = pc[1].path("code").asText();
            found.addObject().put("product_id", "PV-" + style + "-" + code).put("main_image_url", base + "/images/" + style + "_" + code + "_b")
                    .putObject("data").put("title", pc[0].path("name").asText());
        });
        return ok(result);
    }

    /**
     * BFF size-guides/{v}/{slug}: the size guide of the data, each fit's measurement rows made
     * into a table in inches and one in centimetres (inches x 2.54), and each size conversion into
     * a table of the fit's sizes with the names that locale gives them.
     */
    private Reply sizeGuide(String slug) {
        JsonNode guide = stream(data.path("sizeGuides")).filter(g -> g.path("slug").asText().equals(slug)).findFirst().orElse(null);
        if (guide == null) {
            return error(404, "NOT_FOUND", "No size guide " + slug);
        }
        ObjectNode result = guide.deepCopy();
        for (JsonNode fit : result.withArray("fits")) {
            ObjectNode f = (ObjectNode) fit;
            JsonNode columns = f.remove("measurements"), sizes = f.remove("sizes");
            for (double factor : new double[]{1, 2.54}) {
                ArrayNode rows = table(f.putArray(factor == 1 ? "inchesTables" : "centimetersTables"), "Size");
                columns.forEach(c -> ((ArrayNode) rows.get(0).get("cells")).addObject().put("markdown", "**" + c.asText() + "**"));
                sizes.forEach(size -> {
                    ArrayNode cells = rows.addObject().putArray("cells");
                    cells.addObject().put("markdown", size.path("size").asText());
                    size.path("inches").forEach(v -> cells.addObject().put("markdown", String.valueOf(Math.round(v.asDouble() * factor * 10) / 10.0).replaceAll("\\.0$", "")));
                });
            }
            for (JsonNode conversion : f.withArray("conversions")) {
                ObjectNode c = (ObjectNode) conversion;
                JsonNode names = c.remove("sizeNames");
                for (String unit : List.of("inchesTables", "centimetersTables")) {
                    ArrayNode rows = table(c.putArray(unit), "Size");
                    ((ArrayNode) rows.get(0).get("cells")).addObject().put("markdown", "**" + c.path("localeName").asText() + "**");
                    sizes.forEach(size -> rows.addObject().putArray("cells").add(MAPPER.createObjectNode().put("markdown", size.path("size").asText()))
                            .add(MAPPER.createObjectNode().put("markdown", names.path(size.path("size").asText()).asText())));
                }
            }
        }
        return ok(result);
    }

    /** Adds a table to the list and returns its rows, the first one a header holding the first column's title. */
    private static ArrayNode table(ArrayNode tables, String firstColumn) {
        ArrayNode rows = tables.addObject().put("columnWidth", "small").putArray("rows");
        rows.addObject().putArray("cells").addObject().put("markdown", "**" + firstColumn + "**");
        return rows;
    }

    // ------------------------------------------------------------------------------------------
    // Privacy jobs: the consent the catalogue searches carry
    // ------------------------------------------------------------------------------------------

    /** The customerConsent of each catalogue search received, in order ("" when none was sent). */
    private final List<String> searchConsents = new CopyOnWriteArrayList<>();

    public List<String> searchConsents() {
        return searchConsents;
    }
}
