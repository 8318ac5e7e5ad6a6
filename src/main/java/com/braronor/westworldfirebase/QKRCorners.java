/*
 * Firebase Cloud Messaging service that adds nothing to the behaviour it inherits.
 */
package com.braronor.westworldfirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class QKRCorners extends FirebaseMessagingService {
}
