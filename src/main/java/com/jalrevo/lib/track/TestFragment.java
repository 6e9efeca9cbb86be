/*
 * Fragment that routes its lifecycle and visibility callbacks to a FragmentProxy, passing itself
 * each time. onAttach builds and configures the proxy before the other callbacks use it. Only
 * setUserVisibleHint checks for a null proxy, because it may be called before onAttach has run.
 */
package com.jalrevo.lib.track;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrevo.lib.track.proxy.FragmentProxy;

import java.util.ArrayList;

import attribute.AttributeListFactory;

public class TestFragment extends Fragment implements FragmentVisibilityListener {
    public FragmentProxy fragmentProxy;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The proxy is created here rather than at construction, so every other forwarding
        // callback relies on onAttach having run first.
        fragmentProxy = new FragmentProxy();
        fragmentProxy.setHook(true);
        fragmentProxy.setReferrer(true);
        fragmentProxy.setRecordDuration(true);
        // The attribute list gets one entry and the values list comes from AttributeListFactory;
        // both are set on the proxy before onAttach is forwarded.
        ArrayList<String> attribute = new ArrayList<>();
        attribute.add("");
        String splitAttr = "AppAnalytics";
        ArrayList values = AttributeListFactory.create(splitAttr);
        fragmentProxy.setAttribute(attribute);
        fragmentProxy.setValue(values);
        // Forwarded last, after the hook, referrer, duration, attribute and value settings are in
        // place.
        fragmentProxy.onAttach(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentProxy.onDetach(this);
    }

    @Override
    public void onFragmentInVisible() {
        fragmentProxy.onInvisible(this);
    }

    @Override
    public void onFragmentVisible() {
        fragmentProxy.onVisible(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentProxy.onHiddenChanged(hidden, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentProxy.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentProxy.onResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentProxy.onViewCreated(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without this check, a call before onAttach would throw a NullPointerException.
        if (fragmentProxy != null) {
            fragmentProxy.setUserVisibleHint(isVisibleToUser, this);
        }
    }
}
