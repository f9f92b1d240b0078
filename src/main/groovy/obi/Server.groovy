package obi

/** The product, a BI server, set as the extension obi. */
class Server {

    File home
    File domainHome
    String serviceInstanceKey = 'ssi'
}
