/*
 * Read-only wrapper that exposes a single addendum note to a transcript row and holds no other
 * state.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.AddendumNote;

public class TranscriptAddendumNoteViewModel {
    private final AddendumNote addendumNote;

    public TranscriptAddendumNoteViewModel(AddendumNote addendumNote) {
        this.addendumNote = addendumNote;
    }

    public AddendumNote getAddendumNote() {
        return addendumNote;
    }

}
