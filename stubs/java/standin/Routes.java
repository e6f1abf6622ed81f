// Stands in for the app's server: the route table. Each reply is built from the request and the stored records,
// in the envelope {"status", "data"} and the field names of the app's Gson models.
// Where the real server computes agronomic results (decisions, forecasts, schedules) this one serves what its
// records hold and changes them only as a request says.
package standin;

import static standin.StandInServer.API;
import static standin.StandInServer.WEB;
import static standin.StandInServer.route;
import static standin.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class Routes {

    /** Daily data: path word, collection, id key, owner key (field or station), date key, key in GetData. */
    private static final String[][] DAILY = {
            {"clima", "weathers", "weatherId", "stationId", "dateTime", "climas"},
            {"irrigacao", "irrigations", "irrigationId", "id_parcela", "date", "irrigacoes"},
            {"umidade", "soilMoistures", "soilMoistureId", "id_parcela", "date", "umidades"},
            {"precipitacao", "precipitations", "precipitationId", "id_parcela", "date", "precipitacoes"},
            {"flag", "flags", "flagId", "id_parcela", "date", "flags"}};

    /** User settings by updateConfiguration's type code (ApiConstants.TYPE_*_CONFIGURATION). */
    private static final String[] CONFIGURATION = {null, "measurementConfiguration", "temperatureConfiguration",
            "dateConfiguration", "numberConfiguration"};

    private static final String N = "([^/]+)";

    private Routes() {
    }

    static void register() {
        for (String[] d : DAILY) {
            route("POST", API + "insert/" + d[0], (r, s) -> changed(r, s, d, true));
            route("DELETE", API + "delete/" + d[0], (r, s) -> changed(r, s, d, false));
        }
        route("GET", API + "fazenda/" + N + "/data/" + N + "/" + N + "/" + N + "/get/todas_informacoes", (r, s) -> {
            JsonObject farm = s.find("farms", "id_fazenda", r.at[0]), data = new JsonObject();
            if (farm == null) {
                return status("unknown_error");
            }
            for (String[] d : DAILY) {
                data.add(d[5], daily(s, farm, d, day(r)));
            }
            return ok(data);
        });
        route("GET", API + "fazenda/" + N + "/data/" + N + "/" + N + "/" + N + "/get/clima", (r, s) -> {
            JsonObject farm = s.find("farms", "id_fazenda", r.at[0]);
            return farm == null ? status("unknown_error") : ok(obj("climas", daily(s, farm, DAILY[0], day(r))));
        });

        // users, sign-in, EULA, settings
        route("POST", API + "usuario/login", (r, s) -> {
            JsonObject user = user(s, r.param("email"));
            if (user == null || r.param("senha") == null || !r.param("senha").equals(str(user, "_password"))) {
                return status("invalid_email");
            }
            return ok(login(s, user, userFarms(s, user), r.param("interface"), r.param("language")));
        });
        route("POST", API + "v2/sso/verifyUser", (r, s) -> {
            JsonObject user = user(s, str(r.json.getAsJsonObject(), "email"));
            return user == null ? status("invalid_email")
                    : user.has("_sso") ? ok(user.get("_sso")) : status("not_sso_user");
        });
        route("POST", API + "v2/sso/validateUser", (r, s) -> {
            String email = str(r.json.getAsJsonObject(), "email");
            JsonObject user = user(s, email);
            if (user == null || !user.has("_sso") || !email.equalsIgnoreCase(tokenUser(str(r.json.getAsJsonObject(), "id_token")))) {
                return status("invalid_email");
            }
            return ok(login(s, user, userFarms(s, user), null, str(user, "configuracaoIdioma")));
        });
        route("POST", API + "usuario/recuperar/senha", (r, s) -> {
            JsonObject user = user(s, r.param("email"));
            if (user == null || user.has("_sso")) {
                return status("invalid_email");
            }
            s.all("passwordRecoveries").add(obj("email", str(user, "email"), "requestedAt", java.time.Instant.now().toString()));
            return ok(new JsonArray());
        });
        route("GET", API + "usuario/refresh/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject user = s.find("users", "id_user", r.at[0]), farm = userFarm(s, user, r.at[2]);
            return farm == null ? status("unknown_error")
                    : ok(login(s, user, List.of(farm), null, str(user, "configuracaoIdioma")));
        });
        route("GET", API + "usuario/refresh_parcelas/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject farm = userFarm(s, s.find("users", "id_user", r.at[0]), r.at[2]);
            return farm == null ? status("unknown_error") : ok(obj("parcelas", farm.get("parcelas")));
        });
        route("GET", API + "usuario/refresh_programacao/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject farm = userFarm(s, s.find("users", "id_user", r.at[0]), r.at[2]);
            return farm == null ? status("unknown_error") : ok(obj("programacao", farm.get("programacao")));
        });
        route("GET", API + "fazendas_por_usuario/" + N + "/" + N + "/", (r, s) -> {
            JsonObject farm = userFarm(s, user(s, r.at[1]), r.at[0]);
            return farm == null ? status("unknown_error") : ok(obj("fazendas", array(farmOut(s, farm))));
        });
        route("POST", API + "usuario/accept-eula/" + N + "/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject user = s.find("users", "id_user", r.at[0]);
            if (user == null || !r.at[1].equals(str(user, "type_user"))) {
                return status("unknown_error");
            }
            JsonObject doc = eula(s, r.at[3], r.at[2], str(user, "configuracaoIdioma"));
            if (doc != null) {
                if (!user.has("_eula")) {
                    user.add("_eula", new JsonObject());
                }
                user.getAsJsonObject("_eula").add(r.at[3], doc.get("version"));
            }
            return ok(obj("accepted", doc != null));
        });
        route("GET", API + "usuario/get-eula/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject doc = eula(s, r.at[1], r.at[0], r.at[2]);
            return doc == null ? status("unknown_error") : ok(obj("eula", obj(r.at[1], doc)));
        });
        route("GET", "/standin/eula/" + N, (r, s) -> eulaPage(s.find("eulas", "content_url", "~/standin/eula/" + r.at[0])));
        // the licence page that the login screen's link opens
        route("GET", "/terms-of-use/", (r, s) -> eulaPage(s.find("eulas", "code", "TERMS_OF_USE")));
        route("POST", API + "usuario/" + N + "/update/configuracao/tipo/" + N, (r, s) -> {
            JsonObject user = s.find("users", "id_user", r.at[0]);
            int type = Integer.parseInt(r.at[1]);
            String value = r.param("configuracao");
            if (user == null || type < 1 || type > 4 || value == null || !value.matches("\\d+")) {
                return status("unknown_error");
            }
            user.addProperty(CONFIGURATION[type], Integer.parseInt(value));
            return ok(obj(CONFIGURATION[type], Integer.parseInt(value)));
        });
        route("POST", API + "usuario/registra_email", (r, s) -> {
            JsonObject reg = r.json != null ? r.json.getAsJsonObject() : new JsonObject();
            for (String key : new String[]{"email", "email_contato", "app_versao", "app_idioma"}) {
                if (r.form.containsKey(key)) {
                    reg.addProperty(key, r.form.get(key));
                }
            }
            if (user(s, str(reg, "email")) == null || str(reg, "email_contato") == null) {
                return status("invalid_email");
            }
            s.all("registeredEmails").add(reg);
            return ok(reg);
        });
        route("GET", API + "app/android/" + N + "/version", (r, s) -> {
            JsonObject version = s.find("appVersions", "_app", r.at[0]);
            return version == null ? status("unknown_error") : ok(version);
        });

        // farm data held by the server
        route("GET", API + "fazenda/" + N + "/get/previsoes_irrigations", (r, s) -> {
            JsonObject farm = s.find("farms", "id_fazenda", r.at[0]);
            if (farm == null) {
                return status("unknown_error");
            }
            JsonArray forecasts = new JsonArray();
            farm.getAsJsonArray("parcelas").forEach(f -> forecasts.addAll(f.getAsJsonObject().getAsJsonArray("previsoes_irrigations")));
            return ok(obj("previsoes_irrigations", forecasts));
        });
        route("GET", API + "fazenda/" + N + "/previsoes_climaticas", (r, s) -> {
            JsonObject farm = s.find("farms", "id_fazenda", r.at[0]);
            return farm == null ? status("unknown_error") : ok(obj("previsoes_climas", farm.get("previsoes_climas")));
        });
        route("GET", API + "fazenda/" + N + "/soil_calibrations/" + N + "/" + N + "/" + N, (r, s) -> {
            JsonObject farm = userFarm(s, s.find("users", "id_user", r.at[1]), r.at[0]);
            return farm == null ? status("unknown_error") : ok(obj("parcelas", farm.get("parcelas")));
        });
        route("POST", API + "parcela/" + N + "/calcula_manejo_previsao", (r, s) -> {
            JsonObject field = field(s, r.at[0]);
            return field == null ? status("unknown_error") : ok(str(field, "nome"));
        });

        // scheduling
        route("POST", API + "programacao/cadastra", (r, s) -> {
            JsonObject req = r.json.getAsJsonObject();
            JsonObject farm = userFarm(s, s.find("users", "id_user", str(req, "id_user")), str(req, "id_farm"));
            JsonObject draft = s.find("scheduleDrafts", "_farm", str(req, "id_farm"));
            if (farm == null || draft == null) {
                return status("unknown_error");
            }
            String today = LocalDate.now(ZoneOffset.UTC) + " 00:00:00";
            JsonArray schedules = farm.getAsJsonArray("programacao");
            JsonObject existing = first(schedules, o -> today.equals(str(o, "date")));
            JsonObject data = obj("id_farm", farm.get("id_fazenda"), "date", today.substring(0, 10), "erro", "",
                    "status", existing == null || "1".equals(str(req, "confirm_replace")));
            if (!data.get("status").getAsBoolean()) {
                data.addProperty("erro", "schedule_exists");
                data.add("programacao", new JsonArray());
                return ok(data);
            }
            schedules.remove(existing);
            JsonObject schedule = draft.deepCopy();
            schedule.addProperty("date", today);
            schedules.add(schedule);
            data.add("programacao", array(schedule));
            return ok(data);
        });
        route("POST", API + "programacao/edita", (r, s) -> schedule(r, s, false));
        route("POST", API + "programacao/salva", (r, s) -> schedule(r, s, true));

        // visit reports
        route("GET", API + "fazenda/" + N + "/visitas", (r, s) -> ok(obj("visitReports", list(s.where("visitReports",
                v -> r.at[0].equals(str(v, "id_fazenda")))))));
        route("GET", API + "visita/atividades_sistema/" + N, (r, s) -> ok(obj("activities", list(s.where("systemActivities",
                a -> r.at[0].equalsIgnoreCase(str(a, "language")))))));
        route("POST", API + "insert/visita", (r, s) -> upsert(r, s, "visitReports", "visitReportId",
                v -> s.find("farms", "id_fazenda", str(v, "id_fazenda")) != null && s.find("users", "id_user", str(v, "id_user")) != null));
        route("GET", API + "visita/" + N, (r, s) -> one(s, "visitReports", r.at[0], "visitReport"));
        route("DELETE", API + "delete/visita/" + N, (r, s) -> {
            s.remove("visitReports", "idUuid", r.at[0]);
            s.all("visitActivities").removeIf(a -> r.at[0].equals(str(a, "visitReportId")));
            s.all("visitPhotos").removeIf(p -> r.at[0].equals(str(p, "visitReportId")));
            return ok(obj("succeededIds", array(r.at[0])));
        });
        route("POST", API + "visita/" + N + "/insert/atividade", (r, s) -> upsert(r, s, "visitActivities", "activityId",
                a -> s.find("visitReports", "idUuid", str(a, "visitReportId")) != null));
        route("GET", API + "atividade/" + N, (r, s) -> one(s, "visitActivities", r.at[0], "activity"));
        route("GET", API + "visita/" + N + "/atividades", (r, s) -> ok(obj("activities", list(s.where("visitActivities",
                a -> r.at[0].equals(str(a, "visitReportId")))))));
        route("DELETE", API + "visita/" + N + "/delete/atividade", (r, s) -> delete(r, s, "visitActivities"));
        route("POST", API + "visita/" + N + "/insert/foto", Routes::photo);
        route("GET", API + "foto/" + N, (r, s) -> one(s, "visitPhotos", r.at[0], "photo"));
        route("GET", API + "visita/" + N + "/fotos", (r, s) -> ok(obj("photos", list(s.where("visitPhotos",
                p -> r.at[0].equals(str(p, "visitReportId")))))));
        route("DELETE", API + "visita/" + N + "/delete/foto", (r, s) -> delete(r, s, "visitPhotos"));

        // satellite imagery and files
        route("GET", API + "parcela/" + N + "/imagens_nvdi", (r, s) -> field(s, r.at[0]) == null ? status("unknown_error")
                : ok(list(s.where("nvdiImages", i -> r.at[0].equals(str(i, "id_parcela"))))));
        route("GET", API + "parcela/" + N + "/imagens_safer", (r, s) -> field(s, r.at[0]) == null ? status("unknown_error")
                : ok(list(s.where("saferImages", i -> r.at[0].equals(str(i, "id_parcela"))))));
        route("GET", "/standin/files/" + N, (r, s) -> {
            byte[] file = s.files.get(r.at[0]);
            return file == null ? notFound()
                    : new StandInServer.Raw(200, r.at[0].endsWith(".png") ? "image/png" : "image/jpeg", file);
        });

        // web-view graphic pages
        route("GET", WEB + "Grafico_(RootZone|Manejo|Sensores)\\.php", Routes::graphic);
    }

    // ---- replies

    static JsonObject ok(Object data) {
        JsonObject o = status("ok");
        o.add("data", json(data));
        return o;
    }

    static JsonObject status(String status) {
        return obj("status", status);
    }

    static StandInServer.Raw notFound() {
        return new StandInServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static StandInServer.Raw eulaPage(JsonObject doc) {
        return doc == null ? notFound() : page(str(doc, "code") + " " + str(doc, "version"), "<p>" + esc(str(doc, "_text")) + "</p>");
    }

    static StandInServer.Raw page(String title, String body) {
        return new StandInServer.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray array(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(json(v));
        }
        return a;
    }

    static JsonArray list(List<JsonObject> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : new com.google.gson.Gson().toJsonTree(v);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- lookups

    private static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        return a == null ? null : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(p).findFirst().orElse(null);
    }

    static JsonObject user(Store s, String email) {
        return email == null ? null : s.all("users").stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    static List<JsonObject> userFarms(Store s, JsonObject user) {
        JsonArray ids = user.getAsJsonArray("_farms");
        return s.where("farms", f -> ids.contains(f.get("id_fazenda")));
    }

    static JsonObject userFarm(Store s, JsonObject user, String farmId) {
        return user == null ? null : userFarms(s, user).stream().filter(f -> farmId.equals(str(f, "id_fazenda"))).findFirst().orElse(null);
    }

    /** The field with that id, in whichever farm holds it. */
    static JsonObject field(Store s, String fieldId) {
        return s.all("farms").stream().map(f -> first(f.getAsJsonArray("parcelas"), x -> fieldId.equals(str(x, "id_parcela"))))
                .filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    /** Field ids (or station ids) of a farm, by the owner key of a daily-data kind. */
    private static List<String> owners(JsonObject farm, String ownerKey) {
        boolean station = ownerKey.equals("stationId");
        return StreamSupport.stream(farm.getAsJsonArray(station ? "estacoes" : "parcelas").spliterator(), false)
                .map(x -> str(x.getAsJsonObject(), station ? "stationId" : "id_parcela")).collect(Collectors.toList());
    }

    private static boolean knownOwner(Store s, String[] kind, String owner) {
        return owner != null && s.all("farms").stream().anyMatch(f -> owners(f, kind[3]).contains(owner));
    }

    private static String day(StandInServer.Req r) {
        return String.format("%04d-%02d-%02d", Integer.parseInt(r.at[1]), Integer.parseInt(r.at[2]), Integer.parseInt(r.at[3]));
    }

    /** A farm's records of one daily kind whose date starts with the day (all days when day is null). */
    private static JsonArray daily(Store s, JsonObject farm, String[] kind, String day) {
        List<String> owners = owners(farm, kind[3]);
        return list(s.where(kind[1], o -> owners.contains(str(o, kind[3])) && (day == null || String.valueOf(str(o, kind[4])).startsWith(day))));
    }

    /** The farm as sent: its stored record with its weather records as "climas". */
    static JsonObject farmOut(Store s, JsonObject farm) {
        JsonObject out = farm.deepCopy();
        out.add("climas", daily(s, farm, DAILY[0], null));
        return out;
    }

    /** The EULA document of a type: the interface's in that language, else the interface's, else any. */
    private static JsonObject eula(Store s, String type, String iface, String language) {
        List<JsonObject> docs = s.where("eulas", e -> type.equals(str(e, "_type")));
        for (Predicate<JsonObject> p : List.<Predicate<JsonObject>>of(
                e -> String.valueOf(iface).equals(str(e, "_interface")) && String.valueOf(language).equalsIgnoreCase(str(e, "_language")),
                e -> String.valueOf(iface).equals(str(e, "_interface")), e -> true)) {
            JsonObject doc = docs.stream().filter(p).findFirst().orElse(null);
            if (doc != null) {
                return doc;
            }
        }
        return null;
    }

    /** Login data: the user (with the state of each EULA) and the farms and countries given. */
    private static JsonObject login(Store s, JsonObject user, List<JsonObject> farms, String iface, String language) {
        JsonObject out = user.deepCopy(), eula = new JsonObject();
        for (String type : new String[]{"primary", "secondary"}) {
            JsonObject doc = eula(s, type, iface, language);
            if (doc != null) {
                JsonObject state = doc.deepCopy();
                JsonObject accepted = user.getAsJsonObject("_eula");
                state.addProperty("accepted", accepted != null && doc.get("version").equals(accepted.get(type)));
                eula.add(type, state);
            }
        }
        out.add("eula", eula);
        JsonArray farmsOut = new JsonArray();
        farms.forEach(f -> farmsOut.add(farmOut(s, f)));
        List<String> countryIds = farms.stream().map(f -> str(f, "id_pais")).collect(Collectors.toList());
        return obj("usuario", out, "fazendas", farmsOut, "paises", list(s.where("countries", c -> countryIds.contains(str(c, "id_pais")))));
    }

    /** The e-mail an SSO token names: the claim preferred_username, email or upn of its (JWT) payload. */
    private static String tokenUser(String token) {
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (String claim : new String[]{"preferred_username", "email", "upn"}) {
                if (claims.has(claim)) {
                    return claims.get(claim).getAsString();
                }
            }
        } catch (RuntimeException e) {
            // not a token this server can read
        }
        return null;
    }

    // ---- changes

    /** Stores (or deletes) the daily records sent; a record succeeds when its field or station is known. */
    private static JsonObject changed(StandInServer.Req r, Store s, String[] kind, boolean insert) {
        JsonArray succeeded = new JsonArray();
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            String sentId = str(record, kind[2]);
            if (sentId == null || !knownOwner(s, kind, str(record, kind[3]))) {
                continue;
            }
            // rows typed on the device come as "owner||date"; the server keeps them as "owner|date"
            String id = sentId.replace("||", "|");
            if (insert) {
                record.addProperty(kind[2], id);
                s.put(kind[1], kind[2], record);
            } else {
                s.remove(kind[1], kind[2], id);
            }
            succeeded.add(sentId);
        }
        return ok(obj("succeededIds", succeeded));
    }

    /** Stores visits or activities by idUuid, giving new ones the next server id. */
    private static JsonObject upsert(StandInServer.Req r, Store s, String collection, String serverId, Predicate<JsonObject> valid) {
        JsonArray succeeded = new JsonArray();
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            String uuid = str(record, "idUuid");
            if (uuid == null || !valid.test(record)) {
                continue;
            }
            record.add(serverId, serverId(s, collection, serverId, uuid));
            if (!record.has("deleted")) {
                record.addProperty("deleted", 0);
            }
            s.put(collection, "idUuid", record);
            succeeded.add(uuid);
        }
        return ok(obj("succeededIds", succeeded));
    }

    private static JsonElement serverId(Store s, String collection, String key, String uuid) {
        JsonObject old = s.find(collection, "idUuid", uuid);
        if (old != null && old.has(key) && !old.get(key).isJsonNull()) {
            return old.get(key);
        }
        return json(s.all(collection).stream().map(o -> str(o, key)).filter(java.util.Objects::nonNull)
                .mapToLong(Long::parseLong).max().orElse(0) + 1);
    }

    private static JsonObject one(Store s, String collection, String uuid, String key) {
        JsonObject record = s.find(collection, "idUuid", uuid);
        return record == null ? status("unknown_error") : ok(obj(key, record));
    }

    private static JsonObject delete(StandInServer.Req r, Store s, String collection) {
        JsonArray succeeded = new JsonArray();
        for (JsonElement e : r.json.getAsJsonArray()) {
            String uuid = str(e.getAsJsonObject(), "idUuid");
            if (uuid != null) {
                s.remove(collection, "idUuid", uuid);
                succeeded.add(uuid);
            }
        }
        return ok(obj("succeededIds", succeeded));
    }

    /** A photo sent as multipart: its values as text parts, the image as part "photo" (kept as a file here). */
    private static Object photo(StandInServer.Req r, Store s) {
        String uuid = r.form.get("idUuid"), visit = r.form.get("visitReportId");
        if (uuid == null || uuid.isEmpty() || s.find("visitReports", "idUuid", visit) == null) {
            return ok(obj("succeededIds", new JsonArray()));
        }
        JsonObject old = s.find("visitPhotos", "idUuid", uuid), photo = new JsonObject();
        photo.addProperty("idUuid", uuid);
        photo.add("photoId", serverId(s, "visitPhotos", "photoId", uuid));
        photo.addProperty("visitReportId", visit);
        for (String key : new String[]{"id_parcela", "order"}) {
            String v = r.form.get(key);
            photo.add(key, v == null || v.isEmpty() || v.equals("null") ? null : json(Long.parseLong(v)));
        }
        for (String key : new String[]{"description", "createdAt", "modifiedAt"}) {
            photo.addProperty(key, r.form.get(key));
        }
        photo.addProperty("deleted", 0);
        if (r.files.containsKey("photo")) {
            String name = r.fileNames.get("photo"), file = "photo-" + uuid + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            s.files.put(file, r.files.get("photo"));
            photo.addProperty("photo", "~/standin/files/" + file);
        } else if (old != null) {
            photo.add("photo", old.get("photo"));
        }
        s.put("visitPhotos", "idUuid", photo);
        return ok(obj("succeededIds", array(uuid)));
    }

    /**
     * programacao/edita answers the days as sent (this server runs no water balance), flagging (scheduleError) each
     * day whose irrigation depth is above 0 but below the equipment's minimum depth, which it cannot apply without
     * excess; programacao/salva also stores them in the field's schedule of that date.
     */
    private static JsonObject schedule(StandInServer.Req r, Store s, boolean save) {
        JsonObject req = r.json.getAsJsonObject();
        String fieldId = str(req, "id"), date = str(req, "date");
        JsonObject stored = null, equipment = null;
        for (JsonObject farm : s.all("farms")) {
            JsonObject schedule = first(farm.getAsJsonArray("programacao"), p -> String.valueOf(str(p, "date")).startsWith(date));
            for (JsonElement eq : schedule == null ? new JsonArray() : schedule.getAsJsonArray("equipments")) {
                JsonObject f = first(eq.getAsJsonObject().getAsJsonArray("fields"), x -> fieldId.equals(str(x, "id_parcela")));
                if (f != null) {
                    stored = f;
                    equipment = eq.getAsJsonObject();
                }
            }
        }
        if (stored == null) {
            return status("unknown_error");
        }
        JsonArray days = req.getAsJsonArray("scheduling");
        double minimumDepth = equipment.has("_minimumDepth") ? equipment.get("_minimumDepth").getAsDouble() : 0;
        for (JsonElement d : days) {
            double depth = d.getAsJsonObject().has("afterIrrigation") ? d.getAsJsonObject().get("afterIrrigation").getAsDouble() : 0;
            d.getAsJsonObject().addProperty("scheduleError", depth > 0 && depth < minimumDepth);
        }
        if (save) {
            stored.add("scheduling", days.deepCopy());
        }
        long alerts = StreamSupport.stream(days.spliterator(), false)
                .filter(d -> d.getAsJsonObject().has("scheduleError") && d.getAsJsonObject().get("scheduleError").getAsBoolean()).count();
        return ok(obj("uid", str(req, "uid"), "id", fieldId, "date", date, "scheduling_alert", alerts,
                "equipment_minimum_depth", equipment.has("_minimumDepth") ? equipment.get("_minimumDepth") : json(0),
                "status", save, "scheduling", days));
    }

    /** The web-view graphic pages, built from the farm and field of the query and their stored data. */
    private static Object graphic(StandInServer.Req r, Store s) {
        String fieldId = firstParam(r, "id_parcela", "field_id", "fieldId", "parcela", "field");
        JsonObject field = fieldId == null ? null : field(s, fieldId);
        if (field == null) {
            return page("Field not found", "<p>No field " + esc(fieldId) + "</p>");
        }
        StringBuilder html = new StringBuilder("<table border=\"1\">");
        JsonObject decision = field.has("decision") && field.get("decision").isJsonObject() ? field.getAsJsonObject("decision") : new JsonObject();
        switch (r.at[0]) {
            case "RootZone": {
                html.append("<tr><th>Layer</th><th>Depth (m)</th><th>Field capacity</th><th>Wilting point</th><th>Soil moisture</th></tr>");
                JsonArray layers = field.getAsJsonObject("soil").getAsJsonArray("soilLayers");
                for (int i = 0; i < layers.size(); i++) {
                    html.append(row(i + 1, str(layers.get(i).getAsJsonObject(), "layerDepth"), at(decision, "layerFieldCapacities", i),
                            at(decision, "wiltingPointLayers", i), at(decision, "soilMoistureLayers", i)));
                }
                html.append("</table><p>Root depth: ").append(str(decision, "rootDepth")).append(" m</p>");
                break;
            }
            case "Manejo": {
                html.append("<tr><th>Date</th><th>Irrigation (mm)</th><th>Severity</th><th>Soil moisture (%)</th></tr>");
                for (JsonElement f : field.getAsJsonArray("previsoes_irrigations")) {
                    JsonObject o = f.getAsJsonObject();
                    html.append(row(str(o, "date"), str(o, "itn"), str(o, "severity"), str(o, "soilMoistureSeverityPerc")));
                }
                html.append("</table><p>Deficit: ").append(str(decision, "deficit")).append(" mm, ETc: ").append(str(decision, "etc")).append(" mm</p>");
                break;
            }
            default: {
                html.append("<tr><th>Date</th><th>Layer 1</th><th>Layer 2</th><th>Layer 3</th></tr>");
                for (JsonObject m : s.where("soilMoistures", o -> fieldId.equals(str(o, "id_parcela")))) {
                    html.append(row(str(m, "date"), str(m, "soilMoistureLayer1"), str(m, "soilMoistureLayer2"), str(m, "soilMoistureLayer3")));
                }
                html.append("</table>");
            }
        }
        String farmId = firstParam(r, "id_fazenda", "farm_id", "farmId", "fazenda", "farm");
        JsonObject farm = farmId == null ? null : s.find("farms", "id_fazenda", farmId);
        return page((farm == null ? "" : str(farm, "nome") + " - ") + str(field, "nome"), html.toString());
    }

    private static String firstParam(StandInServer.Req r, String... names) {
        for (String n : names) {
            if (r.param(n) != null) {
                return r.param(n);
            }
        }
        return null;
    }

    private static String at(JsonObject o, String key, int i) {
        JsonArray a = o.getAsJsonArray(key);
        return a == null || i >= a.size() ? "" : a.get(i).getAsString();
    }

    private static String row(Object... cells) {
        return "<tr>" + java.util.Arrays.stream(cells).map(c -> "<td>" + esc(String.valueOf(c)) + "</td>").collect(Collectors.joining()) + "</tr>";
    }
}
