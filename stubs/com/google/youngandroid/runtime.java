// Stand-in for the YAIL runtime, written from this project's callers: the active form's environment,
// calls that coerce their arguments by type, and the 1-based list and text primitives of the blocks.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class runtime {
    /** The value of an unbound global. */
    public static final Object $Stthe$Mnnull$Mnvalue$St = new Object() {
        @Override
        public String toString() {
            return "*the-null-value*";
        }
    };

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.activeForm.environment.getOrDefault(name, defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.activeForm.environment.put(name, value);
        return Values.empty;
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String blockName) throws Throwable {
        return primitive.applyN(coerceArgs(blockName, args, types));
    }

    /** Calls the public method methodName of the component registered as componentName in the active form. */
    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) throws Throwable {
        return invoke(Form.activeForm.environment.get(componentName), (String) methodName, coerceArgs(methodName, args, types));
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object propertyName, Object value, Object type) throws Throwable {
        if (!component.getClass().getSimpleName().equals(componentType)) {
            throw new IllegalArgumentException("The property " + propertyName + " of a " + componentType + " cannot be set on " + component);
        }
        return invoke(component, (String) propertyName, coerceArgs(propertyName, LList.list1(value), LList.list1(type)));
    }

    private static Object invoke(Object component, String name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException(component + " has no method " + name + " taking " + args.length + " arguments");
    }

    private static Object[] coerceArgs(Object blockName, LList args, LList types) {
        Object[] coerced = new Object[args.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerce(args.get(i), types.get(i));
            if (coerced[i] == null) {
                // Throws IllegalArgumentException here, where App Inventor's runtime signals a
                // YailRuntimeError for arguments it cannot coerce.
                throw new IllegalArgumentException("The operation " + blockName + " cannot accept the arguments: " + args);
            }
        }
        return coerced;
    }

    /** The value as the type asks, or null where it can't be. */
    private static Object coerce(Object value, Object type) {
        switch ((String) type) {
            case "number":
                return toNumber(value);
            case "text":
                return text(value);
            case "list":
                return value instanceof LList ? value : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            default:
                return value;
        }
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number number) {
            return number;
        }
        if (value instanceof String text) {
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException notWhole) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException notNumber) {
                    return null;
                }
            }
        }
        return null;
    }

    private static String text(Object value) {
        if (value instanceof Double number && number == Math.rint(number) && !number.isInfinite()) {
            return String.valueOf(number.longValue());
        }
        return String.valueOf(value);
    }

    /** The blocks' "and": applies the thunks in order until one gives false. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (Object thunk : thunks) {
            result = ((Procedure) thunk).apply0();
            // A result that is not a Boolean passes on here, and is returned if it is last; App
            // Inventor's runtime signals an error when an operand of and is not a boolean.
            if (result == Boolean.FALSE) {
                return result;
            }
        }
        return result;
    }

    public static Object yailForRange(Procedure body, Object start, Object end, Object step) throws Throwable {
        // Counts only upward while n <= end, and takes the bounds as int. App Inventor's for-range
        // also counts down with a negative step.
        for (int n = ((Number) start).intValue(); n <= ((Number) end).intValue(); n += ((Number) step).intValue()) {
            body.apply1(n);
        }
        return Values.empty;
    }

    /** The 0-based position of the 1-based index args[1] in the list args[0]. */
    private static int position(Object[] args) {
        LList list = (LList) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size()) {
            // Throws IllegalArgumentException here, where App Inventor's runtime signals a
            // YailRuntimeError for a bad list index.
            throw new IllegalArgumentException("Attempt to get item number " + index + " of a list of length " + list.size() + ": " + list);
        }
        return index - 1;
    }

    private static boolean yailEqual(Object a, Object b) {
        Number x = toNumber(a);
        Number y = toNumber(b);
        return x != null && y != null ? x.doubleValue() == y.doubleValue() : text(a).equals(text(b));
    }

    public static final Procedure yail$Mnlist$Mnget$Mnitem = args -> ((LList) args[0]).get(position(args));
    public static final Procedure yail$Mnlist$Mnset$Mnitem$Ex = args -> {
        ((LList) args[0]).set(position(args), args[2]);
        return Values.empty;
    };
    public static final Procedure yail$Mnlist$Mnlength = args -> ((LList) args[0]).size();
    public static final Procedure yail$Mnlist$Mnindex = args -> {
        LList list = (LList) args[1];
        for (int i = 0; i < list.size(); i++) {
            if (yailEqual(args[0], list.get(i))) {
                return i + 1;
            }
        }
        return 0;
    };
    public static final Procedure yail$Mnequal$Qu = args -> yailEqual(args[0], args[1]);
    public static final Procedure yail$Mnnot = args -> !(Boolean) args[0];

    /** Comma-separated fields; a field in double quotes may hold commas, and "" in it is one quote. */
    public static final Procedure yail$Mnlist$Mnfrom$Mncsv$Mnrow = args -> {
        String row = (String) args[0];
        LList fields = new LList();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < row.length(); i++) {
            char c = row.charAt(i);
            if (quoted && c == '"' && i + 1 < row.length() && row.charAt(i + 1) == '"') {
                field.append(c);
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return fields;
    };

    public static final Procedure string$Mnsplit = args -> new LList((Object[]) ((String) args[0]).split(Pattern.quote((String) args[1]), -1));
    /** The segment of args[2] characters from the 1-based position args[1]. */
    public static final Procedure string$Mnsubstring = args -> {
        String text = (String) args[0];
        int start = ((Number) args[1]).intValue();
        int length = ((Number) args[2]).intValue();
        if (start < 1 || length < 0 || start - 1 + length > text.length()) {
            throw new IllegalArgumentException("Segment of " + length + " from " + start + " is out of range in \"" + text + "\"");
        }
        return text.substring(start - 1, start - 1 + length);
    };
    public static final Procedure string$Mnreplace$Mnall = args -> ((String) args[0]).replace((String) args[1], (String) args[2]);
    public static final Procedure string$Mncontains = args -> ((String) args[0]).contains((String) args[1]);
}
