package com.solmevo.r01e.example;

import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLHome;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLLocalHome;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_HomeImpl;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_LocalHomeImpl;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;

/**
 * Hace de servidor WebLogic y nada mas: despliega el EJB de servicios de catalogacion publicando
 * sus homes remoto y local, y la factoria y la cola JMS de eventos de etiquetas, en JNDI.
 */
public class R01EServerExample {

	private static BrokerService _broker = null;

	/**
	 * Despliega el catalogo (una sola vez por JVM)
	 * @throws Exception si no se puede arrancar el broker JMS o publicar en JNDI
	 */
	public static synchronized void deploy() throws Exception {
		if (_broker != null) {
			return;
		}
		// Broker JMS embebido en lugar del JMS de WebLogic
		_broker = new BrokerService();
		_broker.setBrokerName("r01e");
		_broker.setPersistent(false);
		_broker.setUseJmx(false);
		_broker.start();
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://r01e?create=false");
		factory.setTrustedPackages(Arrays.asList(new String[] {"java.lang", "java.util", "com.solmevo.r01m"}));

		Context ctx = new InitialContext();
		ctx.rebind(XMLProperties.get(R01EProperties.applicationCode, "jms/connectionFactory"), factory);
		ctx.rebind(XMLProperties.get(R01EProperties.applicationCode, "jms/labelEventsQueue"), new ActiveMQQueue("r01e.labelEvents"));
		ctx.rebind(R01ECatalogServicesSLHome.JNDI_NAME, new R01ECatalogServicesSL_vpwdqo_HomeImpl());
		ctx.rebind(R01ECatalogServicesSLLocalHome.JNDI_NAME, new R01ECatalogServicesSL_vpwdqo_LocalHomeImpl());
	}

	/**
	 * Despliega el catalogo, llama una vez al EJB remoto (doLoadBags) e imprime lo que devuelve
	 */
	public static void main(String[] args) throws Exception {
		deploy();
		try {
			R01ECatalogServicesSLHome home = (R01ECatalogServicesSLHome) new InitialContext().lookup(R01ECatalogServicesSLHome.JNDI_NAME);
			R01ECatalogServicesSL catalog = home.create();
			Collection bags = catalog.doLoadBags(true);
			System.out.println("doLoadBags: " + bags.size() + " bolsa(s)");
			for (Iterator it = bags.iterator(); it.hasNext();) {
				R01MBag bag = (R01MBag) it.next();
				System.out.println("\t" + bag.getBagGUID() + " - " + bag.getBagDescription() + " " + bag.getBagNames());
			}
		} finally {
			_broker.stop();
		}
	}
}
