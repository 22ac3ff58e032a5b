// Stand-in for AgentWeb (com.just.agentweb), not served by the registry: only what the app calls.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
