// Stand-in for Firebase Remote Config's ConfigUpdate (stubs/, not the real SDK): empty.
package com.google.firebase.remoteconfig;

public class ConfigUpdate {}
