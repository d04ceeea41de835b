package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the host's implementation of any handler interface: records the last call a demux makes
 * on it and answers with one fixed value.
 */
final class Calls implements InvocationHandler {

    static final Object SELF = new Object();
    static final IBslProcess PROCESS = new IBslProcess() {};

    private final Object answer;
    String method;
    List<Object> args;

    Calls(Object answer) {
        this.answer = answer;
    }

    <T> T of(Class<T> handlerType) {
        return handlerType.cast(Proxy.newProxyInstance(handlerType.getClassLoader(), new Class<?>[] {handlerType}, this));
    }

    @Override
    public Object invoke(Object proxy, Method called, Object[] arguments) {
        method = called.getName();
        args = arguments == null ? List.of() : Arrays.asList(arguments);
        return answer;
    }

    /**
     * The arguments of the last call, without the receiver and the process.
     */
    List<Object> values() {
        List<Object> values = new ArrayList<>(args);
        values.removeIf(value -> value == SELF || value == PROCESS);
        return values;
    }

    /**
     * The index of the method of that name and number of parameters, found as a host finds it.
     */
    static int method(List<? extends IMetaMethod> methods, String name, int parameterCount) {
        return methods.stream()
                .filter(method -> method.getName().getEnglish().equals(name) && method.getParameterCount() == parameterCount)
                .findFirst().orElseThrow().getIndex();
    }

    static int property(List<? extends IMetaProperty> properties, String name) {
        return properties.stream().filter(property -> property.getName().getEnglish().equals(name))
                .findFirst().orElseThrow().getIndex();
    }
}
