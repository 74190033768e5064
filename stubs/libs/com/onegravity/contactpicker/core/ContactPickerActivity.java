package com.onegravity.contactpicker.core;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.onegravity.contactpicker.contact.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for com.onegravity.contactpicker.core.ContactPickerActivity (the contact-picker
 * library, not served by any registry). Lists the device's contacts that have a phone number
 * (ContactsContract), sorted by name, for picking several; "Done" returns RESULT_OK with the
 * picked ones as an ArrayList<Contact> in the "RESULT_CONTACT_DATA" extra. The caller's
 * EXTRA_* options are not read. Needs READ_CONTACTS.
 */
public class ContactPickerActivity extends Activity {

    private final ArrayList<Contact> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadContacts();

        ArrayList<String> names = new ArrayList<>();
        for (Contact contact : contacts) {
            names.add(contact.getDisplayName());
        }
        final ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));

        Button doneBT = new Button(this);
        doneBT.setText(android.R.string.ok);
        doneBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Contact> picked = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < contacts.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(contacts.get(i));
                    }
                }
                // Only contacts are handed back; the library also lets groups be picked and
                // returns them in a separate RESULT_GROUP_DATA extra, which this stub never sets.
                setResult(RESULT_OK, new Intent().putExtra("RESULT_CONTACT_DATA", picked));
                finish();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(doneBT, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * One Contact per contact id, holding each of its numbers by phone type.
     */
    private void loadContacts() {
        LinkedHashMap<Long, Contact> byId = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Contact contact = byId.get(id);
            if (contact == null) {
                contact = new Contact(cursor.getString(1));
                byId.put(id, contact);
            }
            contact.addPhone(cursor.getInt(2), cursor.getString(3));
        }
        cursor.close();
        contacts.addAll(byId.values());
    }
}
