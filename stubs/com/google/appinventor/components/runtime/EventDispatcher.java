package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for App Inventor's EventDispatcher: a form registers the events it handles, by
 * component name; a component's event goes to its form under every name registered for it.
 */
public class EventDispatcher
{
    private static final Map<Form, List<String[]>> registrations = new WeakHashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName)
    {
        registrations.computeIfAbsent(form, f -> new ArrayList<>()).add(new String[] {componentName, eventName});
    }

    /**
     * Fires the event; true when a handler of the form ran for it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
        Form form = component.getForm();
        boolean handled = false;
        for (String[] registration : registrations.getOrDefault(form, Collections.emptyList()))
        {
            if (registration[1].equals(eventName))
            {
                handled |= form.dispatchEvent(component, registration[0], eventName, args);
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
