/*
 * Has a single data field with no initializer. It stays null unless the parser fills it, so
 * callers must handle a missing list.
 */
package response;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Body of the content server's list calls (getvideos, GetSingleCagoryFrame). The items are kept as
 * JSON objects because the callers turn the body back into JSON and read their own fields from it.
 */
public class VideoListResponse {
    public List<JsonObject> data;
}
