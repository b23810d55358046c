package com.solmevo.r01e.connector;

import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.xmlproperties.XMLProperties;

import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Envia los eventos de etiquetas (p.e. CREADA_ETIQUETA) a la cola JMS de eventos de etiquetas.
 * La factoria de conexiones y la cola se buscan en JNDI con los nombres de la configuracion
 * (jms/connectionFactory, jms/labelEventsQueue).
 */
public class R01ELabelEvents {

	/**
	 * Envia un ObjectMessage con la lista del evento y su nombre en la propiedad "eventName".
	 */
	public static void sendEvent(List event, String eventName) throws NamingException, JMSException {
		InitialContext ctx = new InitialContext();
		ConnectionFactory factory = (ConnectionFactory)ctx.lookup(
				XMLProperties.get(R01EProperties.applicationCode, "jms/connectionFactory"));
		Queue queue = (Queue)ctx.lookup(XMLProperties.get(R01EProperties.applicationCode, "jms/labelEventsQueue"));

		Connection connection = factory.createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			ObjectMessage message = session.createObjectMessage(new ArrayList(event));
			message.setStringProperty("eventName", eventName);
			session.createProducer(queue).send(message);
		} finally {
			connection.close();
		}
	}
}
