/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * Written from this project's callers: one parsed JSON:API document, with its primary data
 * (resources whose relationships are already resolved), the included resources and the
 * top-level meta and links.
 */
package at.rags.morpheus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonApiObject {

    private Resource resource;
    private List<Resource> resources = new ArrayList<>();
    private List<Resource> included = new ArrayList<>();
    private JSONObject meta;
    private JSONObject links;

    /** The primary resource when "data" is one object, else null. */
    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    /** The primary resources when "data" is an array (never null). */
    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public List<Resource> getIncluded() {
        return included;
    }

    public void setIncluded(List<Resource> included) {
        this.included = included;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public void setMeta(JSONObject meta) {
        this.meta = meta;
    }

    public JSONObject getLinks() {
        return links;
    }

    public void setLinks(JSONObject links) {
        this.links = links;
    }
}
