/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.dalrolix.app.event;

public class AddChildAccountSuccessEvent {
}
