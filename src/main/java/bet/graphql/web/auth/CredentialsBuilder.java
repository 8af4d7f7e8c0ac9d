/*
 * Serializes login credentials into JSON strings. The output is a single email object, a
 * recovery-token object, or a "multi" object whose credentials array holds an email, a login and a
 * phone entry, in that order. The public entry points decide which strings fill those three slots
 * and hand off to the private builders, which share the email-object helper. A JSONException from
 * org.json is printed and turned into an empty string, so callers must treat "" as "no
 * credentials".
 */
package bet.graphql.web.auth;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {
 * "type": "multi",
 * "credentials": [
 * {
 * "type": "email",
 * "email": "user@mail.example"
 * },
 * {
 * "type": "login",
 * "login": "mylogin"
 * },
 * {
 * "type": "phone",
 * "phone": "+9199999999"
 * }
 * ]
 * }
 */
public class CredentialsBuilder {

    public static String buildFromEmail(String email) {
        return buildFromEmailSingle(email);
    }

    public static String buildFromPhone(String phone) {
        // The one phone string fills all three slots: "+15550100" yields email, login and phone
        // entries that each carry "+15550100".
        return buildFrom(phone, phone, phone);
    }

    public static String buildForSignUp(String login, String email) {
        // The argument order differs from buildFrom: email goes first, and the login string also
        // fills the phone slot.
        return buildFrom(email, login, login);
    }

    public static String buildForRecover(String token) {
        // A null or empty token yields "" without building any JSON; token "abc" yields
        // {"type":"recovery","token":"abc"}.
        if (TextUtils.isEmpty(token)) return "";
        try {
            final JSONObject result = new JSONObject();
            result.put("type", "recovery");
            result.put("token", token);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String buildFromEmailSingle(String email) {
        // Unlike buildFrom, an empty email returns "" here instead of producing an empty email
        // object.
        if (TextUtils.isEmpty(email)) return "";
        final JSONObject result = buildFromEmailJson(email);
        return result.toString();
    }

    private static String buildFrom(String email, String login, String phone) {
        try {
            final JSONObject result = new JSONObject();
            final JSONArray credentials = new JSONArray();
            JSONObject emailObject = new JSONObject();
            JSONObject loginObject = new JSONObject();
            JSONObject phoneObject = new JSONObject();

            // An empty email leaves emailObject as {}, so the array still has three elements and
            // each entry keeps its position.
            if (!TextUtils.isEmpty(email)) {
                emailObject = buildFromEmailJson(email);
            }
            loginObject.put("type", "login");
            loginObject.put("login", login);

            phoneObject.put("type", "phone");
            phoneObject.put("phone", phone);
            // The insertion order fixes the array order: email, then login, then phone.
            credentials.put(emailObject);
            credentials.put(loginObject);
            credentials.put(phoneObject);
            result.put("type", "multi");
            result.put("credentials", credentials);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static JSONObject buildFromEmailJson(String email) {
        final JSONObject emailObject = new JSONObject();
        // A JSONException is only printed, and the object is still returned with whatever fields
        // were set before the failure.
        try {
            emailObject.put("type", "email");
            emailObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emailObject;
    }

}
