package com.galviza.adsdk.widgets.interfaces;

/** The app's data offered to a web ad's page, handed to its JavaScript bridge. */
public interface IAppDataInterfaces {
}
