/*
 * Reads a string list stored in preferences as a JSON array, using Gson's tree API. Each failure
 * is logged and swallowed, so the caller always gets a list, which may be empty or partial.
 */
package app.scan2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.StringReader;
import java.util.ArrayList;

import prefs.Prefs;

public class JsonListParser {
   // the hidden key is blank, and other blank keys (the scan tips' time) would overwrite the list under it
   public static final String storageKey = StringFogDecoder.decode("", "").isEmpty() ? JsonListParser.class.getName() : StringFogDecoder.decode("", "");

   public static ArrayList<String> readStringList() {
      // A missing entry gives null, which StringReader rejects; the catch below turns that into an
      // empty list.
      String json = Prefs.getString(JsonListParser.storageKey, null);
      Gson gsonRef = JsonUtils.converter;
      ArrayList<String> list = new ArrayList<>();
      Gson gson = JsonUtils.converter;
      // With no shared Gson instance nothing is parsed and the empty list is returned.
      if (gson != null) {
         try {
            JsonElement jsonElement = JsonParser.parseReader(new StringReader(json));
            if (!(jsonElement instanceof JsonNull)) {
               if (!(jsonElement instanceof JsonArray)) {
                  throw new IllegalStateException("Not a JSON Array: " + jsonElement);
               }

               for (JsonElement element : (JsonArray) jsonElement) {
                  // Gson's string adapter also reads numbers and booleans as text, so [1,"x",null]
                  // yields ["1","x",null].
                  Object value = element == null ? null : gson.fromJson(new JsonTreeReader(element), String.class);
                  list.add(Primitives.wrap(String.class).cast(value));
               }
            }
         } catch (Exception e) {
            // Elements added before a failing one stay in the list: ["a",{}] returns ["a"].
            Logger.log("GsonUtils", e.getMessage());
         }
      }

      return list;
   }
}
