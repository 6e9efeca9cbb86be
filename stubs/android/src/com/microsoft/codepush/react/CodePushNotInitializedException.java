// Stand-in for react-native-code-push (see CodePush).
package com.microsoft.codepush.react;

public class CodePushNotInitializedException extends RuntimeException {
    public CodePushNotInitializedException(String message) {
        super(message);
    }
}
