/*
 * Shows the signed-in user's profile, fetched from the server as soon as the view is inflated, and
 * lets the user edit name, email, optional email and picture. The options menu switches between
 * view mode and edit mode through editProfile, which relies on editItem and save having been set
 * in onCreateOptionsMenu. A new picture goes through a permission check, the ImageUtils picker and
 * onImageSelected, which writes a JPEG copy and keeps its path in savedImagePath. Saving validates
 * the form, sends it with that path and, on success, copies the server's values into
 * baseActivity.store and returns to view mode.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.data.UserModel;
import com.ixtavan.sran.snobbi.databinding.FragmentProfileBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ImageUtils;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment implements BaseActivity.PermCallback, ImageUtils.ImageSelectCallback {
    /**
     * Path of the last JPEG written by saveImage; null until a picture is chosen, and passed
     * unchanged to the update request by saveProfile.
     */
    private String savedImagePath;
    FragmentProfileBinding binding;
    /**
     * Both items are found in onCreateOptionsMenu and dereferenced by editProfile, so editProfile
     * must not run before the menu exists.
     */
    private MenuItem editItem, save;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        ((MainActivity) mContext).setActionBarCustom("Profile", false);
        // Only orderTV gets a listener here; selectImage is wired up on the first Edit tap, so the
        // picture cannot be changed before editing starts.
        binding.orderTV.setOnClickListener(this);
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.customToolbar.titleTV.setText("Profile");
        // The request is started before the view is returned; its callback writes into binding,
        // which is already assigned at this point.
        getProfile();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, and that callback is what finds the menu
        // items and sets the initial view mode.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.customToolbar.toolbar);
        binding.customToolbar.backIV.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });
    }

    public void getProfile()
    {
        new ServerRequest<UserModel>(mContext, Consts.getUserData(baseActivity.store.getString("user_id")),true) {
            @Override
            public void onCompletion(Call<UserModel> call, Response<UserModel> response) {
                // Only a response value of "1", in any letter case, counts as success; any other
                // value leaves the fields untouched and shows no message.
                if (response.body().response.equalsIgnoreCase("1"))
                {


                    // The stored country code is prefixed with no separator: code "+1" and phone
                    // "5550100" display as "+15550100".
                    binding.phoneNumberET.setText(baseActivity.store.getString("country_code") + response.body().data.User.phone);
                    binding.nameET.setText(response.body().data.User.name);
                    binding.emailET.setText(response.body().data.User.email);
                    binding.emailOptionalET.setText(response.body().data.User.optEmail);
                    // The default user icon stands in while loading and when loading fails; the
                    // image is requested at 1600 by 1600 pixels.
                    Glide.with(mContext)
                            .load(response.body().data.User.image)
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.ic_default_user)
                            .placeholder(R.drawable.ic_default_user)
                            .override(1600, 1600)
                            .into(binding.userIV);
                    // Each successful load overwrites these store entries with the server's latest
                    // values, under the keys exactly as written.
                    baseActivity.store.saveString("sghjdghfd", response.body().data.User.companyID);
                    baseActivity.store.saveString("creditspoints", response.body().data.User.creditPoints);
                    baseActivity.store.saveString("user_name", response.body().data.User.name);
                    baseActivity.store.saveString("user_image", response.body().data.User.image);
                    baseActivity.store.saveString("sdgdsg", response.body().data.User.userEmail);
                }
            }
        };
    }

    private void setData() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderTV:
                Utils.goToFragment(mContext, new MyOrdersFragment(), R.id.fragment_container);
                break;
            case R.id.selectImage:
                // Storage and camera are requested together; request code 123 must match the
                // checks in permGranted and onImageSelected.
                String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // When both permissions are already held the picker starts at once; otherwise
                // permGranted starts it once they are granted.
                if(baseActivity.checkPermissions(perm, 123, this))
                {
                    new ImageUtils.ImageSelect.Builder(baseActivity, this, 123).crop().start();
                }

                break;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The fragment starts in view mode, with only Edit visible and the fields locked.
        editItem = menu.findItem(R.id.edit);
        save = menu.findItem(R.id.save);
        editItem.setVisible(true);
        save.setVisible(false);
        editProfile(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.edit:
                // The picture button gets its listener only here; editProfile then toggles whether
                // it is clickable.
                binding.selectImage.setOnClickListener(this);
                editProfile(true);
                return true;
            case R.id.save:
                // Edit mode stays on until the server reports success; a failed check only shows a
                // toast.
                validateAndSaveProfile();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void validateAndSaveProfile() {
        // Both values are trimmed, so a name made only of spaces counts as empty.
        String name = binding.nameET.getText().toString().trim();
        String email = binding.emailET.getText().toString().trim();

        // Checks run in order and only the first failure is reported; the optional email is not
        // checked at all.
        if (name.isEmpty())
        {
            showToast(getString(R.string.please_enter_full_name));
        }
        else if (!Utils.isValidEmail(email))
        {
            showToast(getString(R.string.please_enter_email));
        }
        else
        {
            saveProfile( name, email);
        }
    }

    /**
     * The phone is read from the store, not the form. savedImagePath is null unless an image was saved in
     * this fragment's lifetime.
     */
    private void saveProfile( String name, String email) {
        String optioanlemail = binding.emailOptionalET.getText().toString().trim();

        // The phone comes from the store, not from phoneNumberET; the constants "61", "qbc" and
        // "android" are sent unchanged on every call.
        new ServerRequest<RegisterData>(mContext, Consts.updateProfile(baseActivity.store.getString("user_id"),name,
                baseActivity.store.getString("user_phonenumber")
                ,"61","qbc","android",savedImagePath,email,optioanlemail),true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1"))
                {
                    // On success the stored id, image, name, phone and country code are replaced
                    // with the server's values before leaving edit mode.
                    baseActivity.store.saveString("user_id", response.body().data.User.id);
                    baseActivity.store.saveString("user_image", response.body().data.User.image);
                    baseActivity.store.saveString("user_name", response.body().data.User.name);
                    baseActivity.store.saveString("user_phonenumber", response.body().data.User.phone);
                    baseActivity.store.saveString("country_code", response.body().data.User.country_code);
                    editProfile(false);

                }
                else
                {
                    // On failure the server's message is shown and edit mode stays on, so the user
                    // can correct the form and save again.
                    showToast(response.body().mesg);
                }
            }
        };
    }


    /**
     * Swaps the visible menu item, enables or locks the name and email fields and marks each mode
     * with a background color; the phone field is never enabled.
     */
    private void editProfile(boolean isEdit) {
        if (!isEdit) {
            editItem.setVisible(true);
            save.setVisible(false);
            binding.nameET.setEnabled(false);
            binding.nameET.setBackground(getResources().getDrawable(R.color.newProfileBGCOLOR));
            binding.emailET.setEnabled(false);
            binding.emailET.setBackground(getResources().getDrawable(R.color.newProfileBGCOLOR));
            binding.emailOptionalET.setEnabled(false);
            binding.emailOptionalET.setBackground(getResources().getDrawable(R.color.newProfileBGCOLOR));
            binding.userIV.setClickable(false);
            binding.selectImage.setClickable(false);
        } else {
            editItem.setVisible(false);
            save.setVisible(true);
            binding.nameET.setBackground(getResources().getDrawable(R.color.white));
            binding.nameET.setEnabled(true);
            binding.emailET.setBackground(getResources().getDrawable(R.color.white));
            binding.emailET.setEnabled(true);
            binding.emailOptionalET.setBackground(getResources().getDrawable(R.color.white));
            binding.emailOptionalET.setEnabled(true);
            binding.selectImage.setClickable(true);
            binding.userIV.setClickable(true);


        }
    }

    @Override
    public void permGranted(int requestCode) {
        // Only code 123 is handled, starting the same picker as onClick; any other code does
        // nothing.
        switch (requestCode)
        {
            case 123:
                new ImageUtils.ImageSelect.Builder(baseActivity, this, 123).crop().start();
                break;
        }
    }

    @Override
    public void permDenied(int requestCode) {

    }

    @Override
    public void onImageSelected(String imagePath, int requestCode) {
        // The picked file is decoded and shown at once, then written again as a JPEG so savedImagePath
        // points at that copy.
        if(requestCode == 123)
        {
            File imgFile = new  File(imagePath);

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            binding.userIV.setImageBitmap(myBitmap) ;

            Random random = new Random();
            // nextInt(15) yields 0 to 14, so num runs from 65 to 79; a draw of 3 gives the suffix
            // "BazarGallery68".
            int num = random.nextInt(15) + 65;

            saveImage(myBitmap, "BazarGallery" + num);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a BazarGallery folder at the external storage
     * root, then points savedImagePath and userIV at the written file.
     */
    private void saveImage(Bitmap finalBitmap, String image_name) {

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/BazarGallery");
        // Creates the folder and any missing parents; an existing folder is left as it is.
        myDir.mkdirs();
        // The name joins the bitmap's string form with image_name, e.g. "Image-" + that string +
        // "BazarGallery68" + ".jpg".
        String fname = "Image-" + finalBitmap + image_name+".jpg";
        baseActivity.log("Image name" + fname);
        File file = new File(myDir, fname);
        // An earlier file with the same name is removed, so the new JPEG replaces it.
        if (file.exists()) file.delete();
        Log.i("LOAD", root + fname);

        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // savedImagePath is set only after the write completes. If an exception is thrown, it keeps its
            // previous value.
            savedImagePath = String.valueOf(file);
            // The view is reloaded from the written file, so it now shows the compressed copy
            // rather than the decoded bitmap.
            Glide.with(mContext)
                    .load(file)
                    .into(binding.userIV);

        } catch (Exception e) {
            // Any failure is only printed; the picture already on screen stays.
            e.printStackTrace();
        }
    }
}
