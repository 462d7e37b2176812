/*
 * Wraps one physical resource for display in a list, copying its name and description at
 * construction so later comparisons see the values as they were when the row was built. Identity
 * comes from the wrapped resource, and content sameness also checks the copied text, which lets a
 * list tell a moved row from a changed one. Removal is only announced on the event bus.
 */
package com.evberen.sunrise.viewmodel;

import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.sunrise.event.PhysicalResourceRemoveEvent;

public class PhysicalResourceViewModel implements SameItem {
    private final PhysicalResource physicalResource;
    private final String description;
    private final String name;

    public PhysicalResourceViewModel(PhysicalResource physicalResource) {
        this.physicalResource = physicalResource;
        this.description = physicalResource.getDescription();
        this.name = physicalResource.getName();
    }

    public CharSequence getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void onRemove() {
        EventBus.INSTANCE.post(new PhysicalResourceRemoveEvent(physicalResource.getId()));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PhysicalResourceViewModel)) {
            return false;
        }
        PhysicalResourceViewModel other = (PhysicalResourceViewModel) obj;
        return ModelUtil.checkEqual(physicalResource, other.physicalResource);
    }

    @Override
    public boolean isContentSame(Object obj) {
        // Running equals first also guarantees that the cast below succeeds.
        if (!equals(obj)) {
            return false;
        }
        PhysicalResourceViewModel other = (PhysicalResourceViewModel) obj;
        return ModelUtil.checkEqual(name, other.name) &&
                ModelUtil.checkEqual(description, other.description);
    }
}
