// Stand-in for the host IDE's API: the application services, created once each from the
// applicationService entries of META-INF/plugin.xml on the class path.
package com.intellij.openapi.components;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ServiceManager {
  private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

  public static <T> @Nullable T getService(@NotNull Class<T> serviceClass) {
    return serviceClass.cast(SERVICES.computeIfAbsent(serviceClass, ServiceManager::createService));
  }

  private static @Nullable Object createService(@NotNull Class<?> serviceClass) {
    // Only the first META-INF/plugin.xml found on the class path is read, unlike the platform,
    // which gathers services from every loaded plug-in's descriptor.
    try (InputStream in = ServiceManager.class.getResourceAsStream("/META-INF/plugin.xml")) {
      final NodeList services = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("applicationService");
      for (int i = 0; i < services.getLength(); i++) {
        final Element service = (Element)services.item(i);
        if (serviceClass.getName().equals(service.getAttribute("serviceInterface"))) {
          return Class.forName(service.getAttribute("serviceImplementation")).getDeclaredConstructor().newInstance();
        }
      }
      return null;
    }
    catch (Exception e) {
      throw new IllegalStateException("Cannot create service " + serviceClass.getName(), e);
    }
  }
}
