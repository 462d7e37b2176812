/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * Written from this project's callers: one parsed JSON:API document, with its primary data
 * (resources whose relationships, also to included resources, are already resolved) and its
 * top-level meta.
 */
package at.rags.morpheus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonApiObject {

    private Resource resource;
    private List<Resource> resources = new ArrayList<>();
    private JSONObject meta;

    /** The primary resource when "data" is one object, else null. */
    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    /** The primary resources: those of a "data" array, or the one "data" object (never null). */
    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public void setMeta(JSONObject meta) {
        this.meta = meta;
    }
}
