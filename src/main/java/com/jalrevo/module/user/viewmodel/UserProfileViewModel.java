/*
 * Loads and edits the user's profile for a screen. getUserInfo asks the user service for a remote
 * copy, stores it back into that service and publishes it through live data. changeUserInfo posts
 * new names and email to the user API and, on success, updates the cached user under the sp_user
 * key and finishes. Both methods show a progress dialog first and hide it in every callback,
 * showing an error toast on failure.
 */
package com.jalrevo.module.user.viewmodel;

import callback.HttpCallback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrevo.lib.base.http.ApiProvider;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.live.BaseViewModel;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.api.user.IUserService;
import com.jalrevo.module.api.user.model.UserModel;
import com.jalrevo.module.user.api.UserApi;
import com.jalrevo.module.user.param.UserProfileParam;

import service.ServiceLocator;

public class UserProfileViewModel extends BaseViewModel {
    /**
     * Filled only by getUserInfo, and only with a non-null result; screens observe it through the
     * getter.
     */
    private final MutableLiveData<UserModel> userModelMutableLiveData = new MutableLiveData<>();

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        showProgressDialog();
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        iUserService.getUserFromRemote(getLifecycleOwner(), new IUserService.IUserCallback() {
            @Override
            public void onSuccess(UserModel userModel) {
                hideProgressDialog();
                // A null result hides the dialog but publishes nothing and shows no error.
                if (userModel != null) {
                    // The service is updated before setValue, so by the time observers see the new
                    // user the service already holds it.
                    iUserService.setUser(userModel);
                    userModelMutableLiveData.setValue(userModel);
                }
            }

            @Override
            public void onFail(String error) {
                hideProgressDialog();
                showErrorToast(error);
            }
        });
    }


    public void changeUserInfo(final String firstName, final String lastName, final String email) {
        showProgressDialog();
        UserProfileParam param = new UserProfileParam();
        param.firstName = firstName;
        param.lastName = lastName;
        param.email = email;
        UserApi service = ApiProvider.Holder.INSTANCE.create(UserApi.class);
        service.changeUserInfo(param)
                .subscribe(getLifecycleOwner(), new HttpCallback<CommonEntry>() {
                    @Override
                    public void onSuccess(CommonEntry content) {
                        super.onSuccess(content);
                        // The cached copy is read back, edited and written again, so later readers
                        // of sp_user see the new names without another fetch.
                        UserModel user = SerializeKt.deserialize("sp_user", UserModel.class);
                        user.setFirstName(firstName);
                        user.setLastName(lastName);
                        SerializeKt.serialize("sp_user", user);
                        hideProgressDialog();
                        finish();
                    }

                    @Override
                    public void onError(ServerException e) {
                        super.onError(e);
                        hideProgressDialog();
                        showErrorToast(e.message);
                    }
                });
    }

    public MutableLiveData<UserModel> getUserModelMutableLiveData() {
        return userModelMutableLiveData;
    }
}
