/*
 * Health attribute resource, such as a condition or medication entry, that the Autocomplete
 * subclasses reuse with only a different JSON:API type. Dates are stored as yyyy-MM-dd strings
 * built by the setters. Equality checks the id first and the case-insensitive name second, and
 * hashCode follows the same order so the two stay consistent. setCustomDetails writes the source
 * both at top level and inside a nested custom_details object.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@JsonApiType("Attribute")
public class Attribute extends Resource {
    @SerializedName("date_added")
    private String dateAdded;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("name")
    private String name;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("description")
    private String description;

    @SerializedName("prevalence")
    private String prevalence;

    @SerializedName("notes")
    private String notes;

    @SerializedName("current")
    private boolean current;

    @SerializedName("ht_source")
    private String htSource;

    @SerializedName("custom_details")
    private CustomDetails customDetails;

    public Attribute(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public Attribute() {
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDescription() {
        return description;
    }

    public String getPrevalence() {
        return prevalence;
    }

    public String getHtSource() {
        return htSource;
    }

    /**
     * The calendar must be non-null. It is formatted in the default locale and time zone.
     */
    public void setDateAdded(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        this.dateAdded = sdf.format(calendar.getTime());
    }

    public void setStartDate(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        this.startDate = sdf.format(calendar.getTime());
    }

    /**
     * Sets the same value at two places in the JSON: as top-level ht_source and as ht_source
     * inside custom_details.
     */
    public void setCustomDetails(String htSource) {
        this.htSource = htSource;
        this. customDetails = new CustomDetails(htSource);
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    /**
     * An attribute with an id matches only on id. One without an id but with a name matches
     * another name ignoring case. One with neither equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof Attribute))
            return false;
        Attribute other = (Attribute)obj;
        if (this.getId() != null) {
            return this.getId().equals(other.getId());
        } else if (this.getName() != null) {
            return this.getName().equalsIgnoreCase(other.getName());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Case-folds each character the same way equalsIgnoreCase does (upper-case, then
        // lower-case), so names that compare equal also hash equal. For example, "Asthma" and
        // "ASTHMA" give the same h.
        if (this.getId() != null) {
            return this.getId().hashCode();
        } else if (this.getName() != null) {
            String n = this.getName();
            int h = 0;
            for (int i = 0; i < n.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(n.charAt(i)));
            }
            return h;
        } else {
            // Falls back to identity hashing, which matches equals returning true only for the
            // same instance in this case.
            return System.identityHashCode(this);
        }
    }

    @Override
    public String toString() {
        return "Attribute{" +
                "id=" + this.getId() +
                ", type=" + this.getType() +
                ", dateAdded='" + dateAdded + '\'' +
                ", endDate='" + endDate + '\'' +
                ", name='" + name + '\'' +
                ", notes='" + notes + '\'' +
                ", startDate='" + startDate + '\'' +
                ", description='" + description + '\'' +
                ", prevalence='" + prevalence + '\'' +
                ", htSource='" + htSource + '\'' +
                ", customDetails='" + customDetails + '\'' +
                '}';
    }

    /**
     * Nested object that holds only the source string and is serialized under custom_details.
     */
    @JsonApiType("CustomDetails")
    class CustomDetails implements Serializable {
        @SerializedName("ht_source")
        private String htSource;

        CustomDetails(String htSource) {
            this.htSource = htSource;
        }

        @Override
        public String toString() {
            return "CustomDetails{" + "htSource='" + htSource + '\'' + '}';
        }
    }
}
