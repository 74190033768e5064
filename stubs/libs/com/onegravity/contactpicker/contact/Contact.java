package com.onegravity.contactpicker.contact;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for com.onegravity.contactpicker.contact.Contact (the contact-picker library, not
 * served by any registry): one picked contact, handed back by ContactPickerActivity in the
 * "RESULT_CONTACT_DATA" extra.
 */
public class Contact implements Serializable {

    private final String displayName;
    private final HashMap<Integer, String> phones = new HashMap<>();

    public Contact(String displayName) {
        this.displayName = displayName;
    }

    public void addPhone(int type, String number) {
        phones.put(type, number);
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The number of the given ContactsContract Phone type (2 = mobile), or null.
     */
    public String getPhone(int type) {
        return phones.get(type);
    }
}
