/*
 * Builds a list of recipients to pick from and hands the chosen ones to SummaryOrderFragment. The
 * recipients come from the device address book, from contacts the user typed in by hand, and from
 * the shared MainActivity.contactList cache. Every entry is a string map with the keys name,
 * email, phone, check, type and country_code. The entries live in one static list that the
 * fragment, the static LoadContact task and the static helpers all use, and ContactListAdapter
 * displays that list. At checkout, either each entry whose check is "1" is serialised into
 * baseActivity.friendsData, or the user's own stored phone number is passed on instead.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onegravity.contactpicker.contact.ContactDescription;
import com.onegravity.contactpicker.contact.ContactSortOrder;
import com.onegravity.contactpicker.core.ContactPickerActivity;
import com.onegravity.contactpicker.picture.ContactPictureType;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.ContactListAdapter;
import com.ixtavan.sran.snobbi.data.GetFriendsData;
import com.ixtavan.sran.snobbi.data.PhoneData;
import com.ixtavan.sran.snobbi.databinding.FragmentGetContactListBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Mask;
import com.ixtavan.sran.snobbi.utils.OnBack;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the permission callbacks, the click handling and the OnBack hook. The static methods
 * below reach mContext and baseActivity without an instance, so those inherited members must be
 * static too.
 */
public class ContactListFragment extends BaseFragment implements BaseActivity.PermCallback, View.OnClickListener, OnBack {

    /**
     * Static so that the static LoadContact task and setVisibilityofButton can rebind the list. It
     * points at the binding of the most recently created view.
     */
    static FragmentGetContactListBinding binding;

    public String userId;
    /**
     * Never filled in this class; it is only cleared on back navigation.
     */
    public ArrayList<GetFriendsData.Data> friendList = new ArrayList<>();
    GetFriendsData.Data data;
    /**
     * Kept across fragment instances, so entries appended on an earlier visit are still here on
     * the next one. That is why each load step below removes duplicates after appending.
     */
    static public ArrayList<HashMap<String, String>> contactList = new ArrayList<>();
    /**
     * Replaced with a new adapter each time the list changes, instead of being told to refresh.
     */
    static ContactListAdapter adapter;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult does not compare
     * against it.
     */
    private int permissionAll = 22365;
    private String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Holds the progress dialog built by progressDialog(). The local dialogs in addUser and
     * receiptOption hide this field within their own methods.
     */
    public static Dialog dialog;
    /**
     * Delivery choice made in the add-user dialog: "1" from the sms button, "2" from email, "3"
     * from both. It stays "" if no button is tapped, and it keeps its value between dialogs.
     */
    private String type="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a new binding into the static field, so any LoadContact still running will
        // later bind its results to this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_contact_list, container, false);
        View root = binding.getRoot();
        ((MainActivity) mContext).setActionBarCustom("", false);

        // The RecyclerView needs a layout manager before the adapter set in the block below can
        // lay out any rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.itemsRV.setLayoutManager(linearLayoutManager);

        binding.proceedTV.setOnClickListener(this);
        binding.fragmentToolbar.userImage.setOnClickListener(this);
        binding.fragmentToolbar.backIV.setOnClickListener(this);
        binding.buyForMyself.setOnClickListener(this);


        binding.fragmentToolbar.titlesTV.setText(getString(R.string.Contact_list_toolbar_text));

        ((MainActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Contacts the user added by hand are kept as JSON under "contacts". Each one is
                // rebuilt unselected, with its saved type and country code "61".
                String savedContactsJson=baseActivity.store.getString("contacts");
                Log.e("contactList",MainActivity.contactList.toString());
                if(savedContactsJson!=null&&!savedContactsJson.equalsIgnoreCase("")){
                    // This local type hides the field of the same name for the rest of this block.
                    // The TypeToken keeps the generic element type, so Gson rebuilds each element
                    // as a string map.
                    Type type = new TypeToken<ArrayList<HashMap<String, String>>>(){}.getType();
                    ArrayList<HashMap<String,String>> arrayList = new Gson().fromJson(savedContactsJson, type);
                    Log.e("contactList",arrayList.get(0).get("name"));
                    // Copies only the known keys and resets check to "0", so no saved contact
                    // comes back already selected.
                    for(int i=0;i<arrayList.size();i++)
                    {
                        HashMap<String, String> contactListItem1 = new HashMap<>();
                        contactListItem1.put("name", arrayList.get(i).get("name"));
                        contactListItem1.put("email", arrayList.get(i).get("email"));
                        contactListItem1.put("phone", arrayList.get(i).get("phone"));
                        contactListItem1.put("check", "0");
                        contactListItem1.put("type",  arrayList.get(i).get("type"));
                        contactListItem1.put("country_code",  "61");
                        contactList.add(contactListItem1);
                    }

                    // HashMap equality compares every key and value. Two entries collapse into one
                    // only when name, email, phone, check, type and country_code all match; an
                    // entry differing only in check keeps both copies. The set also loses the
                    // order, and this branch does not sort afterwards.
                    Set<HashMap<String, String>> hashSet = new HashSet<HashMap<String, String>>();
                    hashSet.addAll(contactList);
                    contactList.clear();
                    contactList.addAll(hashSet);

                    adapter = new ContactListAdapter(mContext, contactList,baseActivity);
                    setVisibilityofButton(contactList);
                    binding.itemsRV.setAdapter(adapter);
                }
                /*Sync Contact list*/
                if (baseActivity.store.getString("syncContact").equalsIgnoreCase("")) {

                    boolean hasPermission = Utils.hasPermissions(mContext, PERMISSIONS);

                    // Without READ_CONTACTS the list stays as restored above until the result
                    // arrives in onRequestPermissionsResult.
                    if (!hasPermission) {
                        requestPermissions(PERMISSIONS, permissionAll);
                    } else {
                        // An empty or null cache means the address book has not been read yet, so
                        // the background load fills contactList and the cache together.
                        if (MainActivity.contactList == null) {
                            new LoadContact().execute();
                        } else if (MainActivity.contactList.size() == 0) {
                            new LoadContact().execute();
                        } else {
                            // Replaces every cached entry in place with an unselected copy. This
                            // clears earlier check flags in the shared cache as well as in the
                            // list shown here.
                            for (int i = 0; i < MainActivity.contactList.size(); i++) {
                                HashMap<String, String> contactListItem = new HashMap<>();
                                contactListItem.put("name", MainActivity.contactList.get(i).get("name"));
                                contactListItem.put("email", MainActivity.contactList.get(i).get("email"));
                                contactListItem.put("phone", MainActivity.contactList.get(i).get("phone"));
                                contactListItem.put("check", "0");
                                contactListItem.put("type",  MainActivity.contactList.get(i).get("type"));
                                contactListItem.put("country_code",  "61");
                                MainActivity.contactList.set(i, contactListItem);
                            }

                            contactList.addAll(MainActivity.contactList);

                            // After the reset, cached entries equal to ones already in contactList
                            // collapse to one. Sorting follows because the set discards order.
                            Set<HashMap<String, String>> hashSet = new HashSet<HashMap<String, String>>();
                            hashSet.addAll(contactList);
                            contactList.clear();
                            contactList.addAll(hashSet);

                            Collections.sort(contactList, new Comparator<HashMap<String, String>>() {
                                @Override
                                public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
                                    // Sorts by name ignoring case, so "bob" comes before "Carol".
                                    // Every entry must have a name for this comparison.
                                    return lhs.get("name").compareToIgnoreCase(rhs.get("name"));
                                }
                            });

                            adapter = new ContactListAdapter(mContext, contactList,baseActivity);
                            setVisibilityofButton(contactList);
                            binding.itemsRV.setAdapter(adapter);
                        }
                    }
                } else {
                    boolean hasPermission = Utils.hasPermissions(getActivity(), PERMISSIONS);
                    if (!hasPermission) {
                        requestPermissions(PERMISSIONS, permissionAll);
                    } else {

                        if (MainActivity.contactList == null) {
                            new LoadContact().execute();
                        } else if (MainActivity.contactList.size() == 0) {
                            new LoadContact().execute();
                        } else {

                            // Same reset as the other branch: each cached entry becomes an
                            // unselected copy with country_code "61".
                            for (int i = 0; i < MainActivity.contactList.size(); i++) {
                                HashMap<String, String> contactListItem = new HashMap<>();
                                contactListItem.put("name", MainActivity.contactList.get(i).get("name"));
                                contactListItem.put("email", MainActivity.contactList.get(i).get("email"));
                                contactListItem.put("phone", MainActivity.contactList.get(i).get("phone"));
                                contactListItem.put("type",  MainActivity.contactList.get(i).get("type"));
                                contactListItem.put("check", "0");
                                contactListItem.put("country_code",  "61");
                                MainActivity.contactList.set(i, contactListItem);
                            }
                            contactList.addAll(MainActivity.contactList);
                            // Removes exact duplicates left from earlier visits, then the sort
                            // restores name order.
                            Set<HashMap<String, String>> hashSet = new HashSet<HashMap<String, String>>();
                            hashSet.addAll(contactList);
                            contactList.clear();
                            contactList.addAll(hashSet);

                            Collections.sort(contactList, new Comparator<HashMap<String, String>>() {
                                @Override
                                public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
                                    return lhs.get("name").compareToIgnoreCase(rhs.get("name"));
                                }
                            });

                            adapter = new ContactListAdapter(mContext, contactList,baseActivity);
                            setVisibilityofButton(contactList);
                            binding.itemsRV.setAdapter(adapter);
                        }
                    }
                }
            }
        });


        return root;
    }

    /**
     * Opens a full-screen choice of sms, email or both. Each button only closes the dialog, and
     * because it is not cancelable, one of them must be tapped to leave.
     */
    private void receiptOption() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Makes the dialog window fill the screen in both directions.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.setContentView(R.layout.receipt_dialog_box);

        TextView sms = dialog.findViewById(R.id.sms);
        TextView both = dialog.findViewById(R.id.both);
        TextView email = dialog.findViewById(R.id.email);

        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        both.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Maps each registered view id to its action. Unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.backIV: {
                // Clears friendList before handing back navigation to the activity.
                friendList.clear();
                ((MainActivity) mContext).onBackPressed();
                break;
            }
            case R.id.buyForMyself: {
                // contactCheckout tells goToNextScreen whether to send to the selected contacts
                // (true) or to the user's own number (false).
                baseActivity.store.setBoolean("contactCheckout", false);
                goToNextScreen();
                break;
            }
            case R.id.proceedTV: {
                // Checkout for the recipients ticked in the list.
                baseActivity.store.setBoolean("contactCheckout", true);
                goToNextScreen();
                break;

            }
            case R.id.user_image: {
                // The toolbar user image opens the dialog for adding a contact by hand.
                addUser();
                break;
            }
        }
    }

    /**
     * Collects a name plus a phone number, an email or both, and a delivery choice. It saves the
     * contact to the store and puts it at the head of the list, already ticked.
     */
    private void addUser() {
        // A local final dialog, so the click listeners below can dismiss it. It hides the static
        // progress dialog field.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        dialog.setContentView(R.layout.add_user_dialogbox);

        final EditText fullNameET = dialog.findViewById(R.id.fullNameET);
        final EditText phoneNumberET = dialog.findViewById(R.id.phoneNumberET);
        final EditText emailET = dialog.findViewById(R.id.emailET);
        TextView cancelTv = dialog.findViewById(R.id.cancelTv);

        // The phone field is masked as the user types, so the format check on submit runs on the
        // masked text.
        phoneNumberET.addTextChangedListener(Mask.insert("#### ### ###", phoneNumberET));
        final TextView sms = dialog.findViewById(R.id.sms);
        final TextView both = dialog.findViewById(R.id.both);
        final TextView email = dialog.findViewById(R.id.email);

        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks sms as chosen by filling its background and using white text, and resets
                // the other two buttons to the outlined style.
                type = "1";
                sms.setBackground(getActivity().getDrawable(R.drawable.green_background));
                email.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                both.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                sms.setTextColor(getActivity().getResources().getColor(R.color.white));
                email.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                both.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
            }
        });
        both.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same highlighting pattern as sms, for the both option.
                type = "3";
                sms.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                email.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                both.setBackground(getActivity().getDrawable(R.drawable.green_background));
                sms.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                email.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                both.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same highlighting pattern, for the email option.
                type = "2";
                sms.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                email.setBackground(getActivity().getDrawable(R.drawable.green_background));
                both.setBackground(getActivity().getDrawable(R.drawable.green_round_corners));
                sms.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
                email.setTextColor(getActivity().getResources().getColor(R.color.white));
                both.setTextColor(getActivity().getColor(R.color.colorPrimaryDark));
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView submitTv = dialog.findViewById(R.id.submitTv);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure. A name is required, at
                // least one of phone or email must be given, and each field that is given must
                // pass its own format check.
                if (fullNameET.getText().toString().equalsIgnoreCase("")) {
                    Utils.showToast(mContext, "Please enter user name");
                } else if (phoneNumberET.getText().toString().equalsIgnoreCase("") && emailET.getText().toString().equalsIgnoreCase("")) {
                    Utils.showToast(mContext, "Please enter user phone number or email address");
                } else if (phoneNumberET.getText().toString().length()>0&&!phoneNumberET.getText().toString().matches("^ ?(?:\\((?=.*\\)))?(0?[2-57-8])\\)? ?(\\d\\d(?:[- ](?=\\d{3})|(?!\\d\\d[- ]?\\d[- ]))\\d\\d[- ]?\\d[- ]?\\d{3})$")) {
                    Utils.showToast(mContext, "Please enter valid phone number");
                } else if (emailET.getText().toString().length()>0 && !Utils.isValidEmail(emailET.getText().toString())) {
                    Utils.showToast(mContext, "Please enter valid email address");
                } else {
                    // Starts a fresh list instead of adding to the old one, so the new contact
                    // becomes the first row.
                    contactList=new ArrayList<>();
                    String savedContactsJson=baseActivity.store.getString("contacts");
                    ArrayList<HashMap<String,String>> arrayList;
                    if(savedContactsJson!=null&&!savedContactsJson.equalsIgnoreCase("")){
                        // Parsed with the raw ArrayList class rather than a TypeToken, then
                        // rewritten below with the new contact appended.
                        arrayList = new Gson().fromJson(savedContactsJson, ArrayList.class);
                    }else {
                        arrayList=new ArrayList<>();
                    }
                    HashMap<String, String> contactListItem = new HashMap<>();
                    contactListItem.put("name", fullNameET.getText().toString());
                    contactListItem.put("email", emailET.getText().toString());
                    contactListItem.put("phone", phoneNumberET.getText().toString());
                    contactListItem.put("type",  type);
                    // The stored copy is unselected, matching how onCreateView restores saved
                    // contacts.
                    contactListItem.put("check", "0");
                    contactListItem.put("country_code",  "61");
                    arrayList.add(contactListItem);
                    baseActivity.store.saveString("contacts", new Gson().toJson(arrayList));

                    HashMap<String, String> contactListItem2 = new HashMap<>();
                    contactListItem2.put("name", fullNameET.getText().toString());
                    contactListItem2.put("email", emailET.getText().toString());
                    contactListItem2.put("phone", phoneNumberET.getText().toString());
                    contactListItem2.put("type",  type);
                    // The on-screen copy has check "1", so goToNextScreen will include it unless
                    // it is unticked.
                    contactListItem2.put("check", "1");
                    contactListItem2.put("country_code",  "61");
                    contactList.add(contactListItem2);
                    // Adds the cached contacts after the new one. MainActivity.contactList then
                    // points at this same list, so both share one object from here on.
                    contactList.addAll(MainActivity.contactList);
                    MainActivity.contactList=contactList;
                    adapter = new ContactListAdapter(mContext, contactList,baseActivity);
                    setVisibilityofButton(contactList);
                    binding.itemsRV.setAdapter(adapter);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /*permission allowed*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and the grant array and checks READ_CONTACTS directly. The load
        // starts only when that permission is now held.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            new LoadContact().execute();
        }
    }


    /**
     * Reads contactCheckout, set by onClick just before this call, to choose between gifting to
     * the selected contacts and buying for the user.
     */
    public void goToNextScreen() {
        if (baseActivity.store.getBoolean("contactCheckout")) {
            // Turns each entry whose check is "1" into PhoneData. For example, with three rows and
            // only the second ticked, the list holds one item.
            ArrayList<PhoneData> contactNumberList = new ArrayList<>();
            if (contactList != null) {
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).get("check").equalsIgnoreCase("1")) {
                        PhoneData phoneData = new PhoneData();
                        phoneData.setName(contactList.get(i).get("name"));
                        phoneData.setPhone((contactList.get(i).get("phone")));
                        phoneData.setEmail((contactList.get(i).get("email")));
                        phoneData.setType((contactList.get(i).get("type")));
                        // country_code is always sent as "61" here, whatever the entry map holds.
                        phoneData.setCountry_code("61");
                        phoneData.setCompanyID("");
                        contactNumberList.add(phoneData);
                    }
                }
                baseActivity.store.getString(Consts.CARD_NO);
                // Clears the stored card and token on the activity before moving to the order
                // summary.
                baseActivity.cardnumber = "";
                baseActivity.token_id = "";
                String json = new Gson().toJson(contactNumberList);
                Log.e("contactssssss",json);
                baseActivity.friendsData = json;
                // Moves on only when at least one recipient is ticked; otherwise a toast asks the
                // user to pick one and the screen stays put.
                if(contactNumberList.size()!=0) {
                    Utils.goToFragments(mContext, new SummaryOrderFragment(), R.id.fragment_container);
                }else {
                    Toast.makeText(mContext, "Please select a recipient", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Buying for the user: friendsData is emptied and the recipient number is taken from
            // the stored user_phonenumber.
            baseActivity.store.getString(Consts.CARD_NO);
            baseActivity.cardnumber = "";
            baseActivity.token_id = "";
            baseActivity.friendsData = "";
            baseActivity.friendPhonenumber = baseActivity.store.getString("user_phonenumber");
            

            Utils.goToFragments(mContext, new SummaryOrderFragment(), R.id.fragment_container);
        }
    }

    /*pick up phone number*/
    public void pickUpNumber() {
        // Opens the contact picker with round badges, a check-all option, an address description,
        // the mobile phone type and automatic sorting. The result comes back under
        // Consts.REQUEST_CONTACT.
        Intent intentPickContact = new Intent(mContext, ContactPickerActivity.class)
                .putExtra("EXTRA_CONTACT_BADGE_TYPE", ContactPictureType.ROUND.name())
                .putExtra("EXTRA_SHOW_CHECK_ALL", true)
                .putExtra("EXTRA_CONTACT_DESCRIPTION", ContactDescription.ADDRESS.name())
                .putExtra("EXTRA_CONTACT_DESCRIPTION_TYPE", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .putExtra("EXTRA_CONTACT_SORT_ORDER", ContactSortOrder.AUTOMATIC.name());
        startActivityForResult(intentPickContact, Consts.REQUEST_CONTACT);
    }

    @Override
    public void permGranted(int requestCode) {
        // Reloads the contacts only for request code 1234.
        if (requestCode == 1234) {
            new LoadContact().execute();
        }
    }

    @Override
    public void permDenied(int requestCode) {
    }

    @Override
    public void onBackPressed() {
        // Called through OnBack; clears friendList just as the back arrow does.
        friendList.clear();
    }

    /*get the contact list*/
    public static class LoadContact extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Builds a new progress dialog on each run, then shows it.
            progressDialog();
            startProgressDialog();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Adds address-book contacts to the shared static contactList; it does not build a
            // separate list.
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            stopProgressDialog();
            // Sorts by name ignoring case, after the background read, on the main thread.
            Collections.sort(contactList, new Comparator<HashMap<String, String>>() {
                @Override
                public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
                    return lhs.get("name").compareToIgnoreCase(rhs.get("name"));
                }
            });
            // Publishes the same list object as the shared cache, so later visits reuse it without
            // reading the address book again.
            MainActivity.contactList = contactList;
            // Uses the static binding, so the result is shown in whichever view was inflated most
            // recently.
            adapter = new ContactListAdapter(BaseFragment.mContext, contactList,baseActivity);
            setVisibilityofButton(contactList);
            binding.itemsRV.setAdapter(adapter);
        }
    }

    /*get the contact list*/
    public static void getContactList() {
        // The sync flag is written before the query runs, so it is set even when the address book
        // is empty.
        baseActivity.store.saveString("syncContact", "1");
        ContentResolver cr = mContext.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // Skips the loop entirely when the query returns null or no rows.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(
                        cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));
                Cursor emailCursor = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                String email = "";
                // Each email row overwrites the last, so the contact keeps only the final email
                // returned. It stays "" if the contact has none.
                while (emailCursor.moveToNext()) {
                    email = emailCursor.getString(emailCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.DATA));
                }
                emailCursor.close();
                // HAS_PHONE_NUMBER greater than 0 decides whether this contact produces an entry
                // at all.
                if (cur.getInt(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    String phone = "";
                    // As with email, later numbers overwrite earlier ones. A contact with numbers
                    // A then B is stored with B.
                    while (pCur.moveToNext()) {
                        phone = pCur.getString(pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Log.i("TAG", "Name: " + name);
                        Log.i("TAG", "Phone Number: " + phone);
                        Log.i("TAG", "Phone email: " + email);

                    }
                    pCur.close();
                    HashMap<String, String> contactListItem = new HashMap<>();
                    contactListItem.put("name", name);
                    contactListItem.put("email", email);
                    contactListItem.put("phone", phone);
                    contactListItem.put("check", "0");
                    // Address-book contacts default to type "1", the value the sms button sets.
                    contactListItem.put("type", "1");
                    contactListItem.put("country_code",  "61");
                    contactList.add(contactListItem);
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
    }

    /**
     * Shows the proceed button for any non-empty list and hides it for an empty one. A list of
     * exactly one entry also plays the slide-up animation; for example, adding the first contact
     * by hand to an empty list animates the button in.
     */
    public static void setVisibilityofButton(ArrayList<HashMap<String, String>> contactList) {
        if (contactList.size() == 1) {
            Utils.slideUp(binding.proceedTV, mContext);
        }
        binding.proceedTV.setVisibility(View.VISIBLE);
        if (contactList.size() == 0) {
            binding.proceedTV.setVisibility(View.GONE);
        }
    }


    /*                   Custom Progress dailog               */
    static public void progressDialog() {
        // Each call replaces the static dialog with a new one tied to the current mContext.
        dialog = new Dialog(mContext);
        View vi = View.inflate(mContext, R.layout.progress_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vi);
        // A transparent window background leaves only the content of the progress layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    /*                   Start showing the Progress dialog               */
    static public void startProgressDialog() {
        // Shows the dialog only if it exists and is not already showing. Any exception from show()
        // is ignored, so the load carries on without a spinner.
        if (dialog != null && !dialog.isShowing())
            try {
                dialog.show();
            } catch (Exception ignored) {
            }

    }

    /*                   Stop showing the Progress dialog               */
    static public void stopProgressDialog() {
        // Dismisses only a dialog that is currently showing. Exceptions from dismiss() are ignored
        // in the same way.
        if (dialog != null && dialog.isShowing())
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
    }

}
